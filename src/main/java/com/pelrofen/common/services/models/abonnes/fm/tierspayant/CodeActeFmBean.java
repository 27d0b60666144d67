/*
 * Describes an act code with its label, base and rate, without the date, fee and quantity that
 * ActeFmBean adds.
 */
package com.pelrofen.common.services.models.abonnes.fm.tierspayant;

import java.io.Serializable;

public class CodeActeFmBean implements Serializable {

	private static final long serialVersionUID = -2108950071541413559L;

	/**
	 * Package-private boxed fields default to null; unlike ActeFmBean, this class carries no
	 * annotation excluding libelleCodeActe from JSON.
	 */
	Float baseSS;
	Integer tauxSS;
	String codeActe;
	String libelleCodeActe;

	public Float getBaseSS() {
		return baseSS;
	}

	public void setBaseSS(Float baseSS) {
		this.baseSS = baseSS;
	}

	public Integer getTauxSS() {
		return tauxSS;
	}

	public void setTauxSS(Integer tauxSS) {
		this.tauxSS = tauxSS;
	}

	public String getCodeActe() {
		return codeActe;
	}

	public void setCodeActe(String codeActe) {
		this.codeActe = codeActe;
	}

	public String getLibelleCodeActe() {
		return libelleCodeActe;
	}

	public void setLibelleCodeActe(String libelleCodeActe) {
		this.libelleCodeActe = libelleCodeActe;
	}

}
