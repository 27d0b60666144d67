/*
 * A legend entry that pairs a renvoi reference with its libelle text.
 */
package com.pelrofen.common.services.models.abonnes.fm.droits;

import java.io.Serializable;

public class LigneLegendeGarantiesFmBean implements Serializable {


	private static final long serialVersionUID = -5881657078427121908L;
	private String renvoi;
	private String libelle;


	public LigneLegendeGarantiesFmBean() {
	}

	/**
	 * Stores both values unchecked; null and duplicate renvoi values are accepted.
	 */
	public LigneLegendeGarantiesFmBean(String renvoi, String libelle) {
		this.renvoi = renvoi;
		this.libelle = libelle;
	}

	public String getRenvoi() {
		return renvoi;
	}

	public void setRenvoi(String renvoi) {
		this.renvoi = renvoi;
	}

	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}
}
