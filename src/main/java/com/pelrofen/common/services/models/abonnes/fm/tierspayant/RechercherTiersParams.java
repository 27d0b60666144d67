/*
 * Carries an indicatif and its typeIndicatif for a tiers search; both fields are public, so code
 * can set them without the setters.
 */
package com.pelrofen.common.services.models.abonnes.fm.tierspayant;

public class RechercherTiersParams {

	public String indicatif;
	public String typeIndicatif;

	public String getIndicatif() {
		return indicatif;
	}

	public void setIndicatif(String indicatif) {
		this.indicatif = indicatif;
	}

	public String getTypeIndicatif() {
		return typeIndicatif;
	}

	public void setTypeIndicatif(String typeIndicatif) {
		this.typeIndicatif = typeIndicatif;
	}

}
