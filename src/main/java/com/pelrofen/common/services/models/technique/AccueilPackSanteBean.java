package com.pelrofen.common.services.models.technique;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelrofen.common.data.model.esante.Partenariat;

import java.io.Serializable;
import java.util.List;

/**
 * Unknown JSON properties are skipped on deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class AccueilPackSanteBean extends AccueilBean implements Serializable {

	/**
	 * Here the flag is a primitive boolean, unlike the String flag of the same name in
	 * AccueilEssentielBean, so the two payloads cannot share a value format.
	 */
	private boolean possedeContratSante;
	/**
	 * Kept as a String, so no numeric parsing or range check happens.
	 */
	private String nbContratSante;
	/**
	 * Stays null if absent from the payload; callers must check before iterating.
	 */
	private List<Partenariat> partenariats;

	/**
	 * @return the possedeContratSante
	 */
	public boolean getPossedeContratSante() {
		return possedeContratSante;
	}

	/**
	 * @param possedeContratSante the possedeContratSante to set
	 */
	public void setPossedeContratSante(boolean possedeContratSante) {
		this.possedeContratSante = possedeContratSante;
	}

	/**
	 * @return the nbContratSante
	 */
	public String getNbContratSante() {
		return nbContratSante;
	}

	/**
	 * @param nbContratSante the nbContratSante to set
	 */
	public void setNbContratSante(String nbContratSante) {
		this.nbContratSante = nbContratSante;
	}

	/**
	 * @return the partenariats
	 */
	public List<Partenariat> getPartenariats() {
		return partenariats;
	}

	/**
	 * @param partenariats the partenariats to set
	 */
	public void setPartenariats(List<Partenariat> partenariats) {
		this.partenariats = partenariats;
	}

}
