/*
 * One row of a guarantee table: acte and libelleActe, secteurConventionne, priseEnChargeSS,
 * tauxSS, remboursements, a renvoi reference and a tri key. All are kept as the Strings supplied,
 * with no parsing or checks.
 */
package com.pelrofen.common.services.models.abonnes.fm.droits;

import java.io.Serializable;

public class LigneGarantieFmBean implements Serializable {


	private static final long serialVersionUID = -7287358422897979999L;
	private String acte;
	private String libelleActe;
	private String secteurConventionne;
	private String priseEnChargeSS;
	/**
	 * A String, so any arithmetic with this rate requires parsing it first.
	 */
	private String tauxSS;
	private String remboursements;
	/**
	 * Shares its name with the field in LigneLegendeGarantiesFmBean; nothing here checks that a
	 * legend entry with the same value exists.
	 */
	private String renvoi;
	/**
	 * A String key: ordering by it compares text, so "10" sorts before "9" unless the values are
	 * parsed or zero-padded.
	 */
	private String tri;

	public LigneGarantieFmBean() {
	}

	/**
	 * Parameters follow field order; with eight Strings in a row, a swapped pair still compiles.
	 */
	public LigneGarantieFmBean(String acte, String libelleActe, String secteurConventionne, String priseEnChargeSS,
							   String tauxSS, String remboursements, String renvoi, String tri) {
		this.acte = acte;
		this.libelleActe = libelleActe;
		this.secteurConventionne = secteurConventionne;
		this.priseEnChargeSS = priseEnChargeSS;
		this.tauxSS = tauxSS;
		this.remboursements = remboursements;
		this.renvoi = renvoi;
		this.tri = tri;
	}

	public String getActe() {
		return acte;
	}

	public void setActe(String acte) {
		this.acte = acte;
	}

	public String getLibelleActe() {
		return libelleActe;
	}

	public void setLibelleActe(String libelleActe) {
		this.libelleActe = libelleActe;
	}

	public String getSecteurConventionne() {
		return secteurConventionne;
	}

	public void setSecteurConventionne(String secteurConventionne) {
		this.secteurConventionne = secteurConventionne;
	}

	public String getPriseEnChargeSS() {
		return priseEnChargeSS;
	}

	public void setPriseEnChargeSS(String priseEnChargeSS) {
		this.priseEnChargeSS = priseEnChargeSS;
	}

	public String getTauxSS() {
		return tauxSS;
	}

	public void setTauxSS(String tauxSS) {
		this.tauxSS = tauxSS;
	}

	public String getRemboursements() {
		return remboursements;
	}

	public void setRemboursements(String remboursements) {
		this.remboursements = remboursements;
	}

	public String getRenvoi() {
		return renvoi;
	}

	public void setRenvoi(String renvoi) {
		this.renvoi = renvoi;
	}

	public String getTri() {
		return tri;
	}

	public void setTri(String tri) {
		this.tri = tri;
	}
}
