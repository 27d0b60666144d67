/*
 * Serializable pair of option and droit strings, held in arrays by BeneficiaireTpBean. Both stay
 * null after the no-arg constructor until set.
 */
package com.pelrofen.common.services.models.abonnes.fm.carte_tiers_payant;

import java.io.Serializable;

public class DroitBeneficiaire implements Serializable {
	
	private static final long serialVersionUID = 9202652817971338787L;

	private String option;
    private String droit;
    
    public DroitBeneficiaire() {
		super();
	}

	/**
	 * Both arguments are stored as given, and null or empty values are accepted.
	 */
	public DroitBeneficiaire(String option, String droit) {
		super();
		this.option = option;
		this.droit = droit;
	}

	// Getters & Setters
    public String getOption() {
		return option;
	}
	public void setOption(String option) {
		this.option = option;
	}
	public String getDroit() {
		return droit;
	}
	public void setDroit(String droit) {
		this.droit = droit;
	}

}
