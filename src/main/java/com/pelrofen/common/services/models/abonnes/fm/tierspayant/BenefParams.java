/*
 * Pairs an indicatif with a parcours string; both start null and the setters store whatever they
 * receive without checks.
 */
package com.pelrofen.common.services.models.abonnes.fm.tierspayant;

public class BenefParams {
	private String indicatif;
	private String parcours;

	public String getIndicatif() {
		return indicatif;
	}

	public void setIndicatif(String indicatif) {
		this.indicatif = indicatif;
	}

	public String getParcours() {
		return parcours;
	}

	public void setParcours(String parcours) {
		this.parcours = parcours;
	}

}
