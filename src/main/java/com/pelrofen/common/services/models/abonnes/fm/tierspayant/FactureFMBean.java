/*
 * Holds four amounts: total honoraire, reste à charge, the organisme total and the régime
 * obligatoire total. Nothing here computes them or checks them against each other; each is a boxed
 * Float that stays null until its setter is called.
 */
package com.pelrofen.common.services.models.abonnes.fm.tierspayant;

public class FactureFMBean {

	private Float totalHonoraire;
	private Float resteACharge;
	private Float totalOrganisme;
	private Float totalRegimeObligatoire;

	public Float getTotalHonoraire() {
		return totalHonoraire;
	}

	public void setTotalHonoraire(Float totalHonoraire) {
		this.totalHonoraire = totalHonoraire;
	}

	public Float getTotalOrganisme() {
		return totalOrganisme;
	}

	public void setTotalOrganisme(Float totalOrganisme) {
		this.totalOrganisme = totalOrganisme;
	}

	public Float getResteACharge() {
		return resteACharge;
	}

	public void setResteACharge(Float resteACharge) {
		this.resteACharge = resteACharge;
	}

	public Float getTotalRegimeObligatoire() {
		return totalRegimeObligatoire;
	}

	public void setTotalRegimeObligatoire(Float totalRegimeObligatoire) {
		this.totalRegimeObligatoire = totalRegimeObligatoire;
	}



}
