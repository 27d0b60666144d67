/*
 * Serializable holder pairing a montantTotalEncours string with a list of ContratEpargneBean.
 */
package com.pelrofen.common.services.models.abonnes.epargne;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Objet contenant une liste de contrats d'Epargne
 * 
 */
public class ContratsEpargneBean implements Serializable {

	private static final long serialVersionUID = -3342157556954199151L;

	/**
	 * The total is a separate string field and nothing here computes it from contrats, so the two
	 * can disagree.
	 */
	private String montantTotalEncours;
	private ArrayList<ContratEpargneBean> contrats;

	public ContratsEpargneBean() {
		super();
	}

	public ContratsEpargneBean(String montantTotalEncours,
			ArrayList<ContratEpargneBean> contrats) {
		super();
		this.montantTotalEncours = montantTotalEncours;
		// The list is stored by reference, not copied, so later changes to the caller's list show
		// here.
		this.contrats = contrats;
	}

	// Getters & Setters 
	public String getMontantTotalEncours() {
		return montantTotalEncours;
	}
	public void setMontantTotalEncours(String montantTotalEncours) {
		this.montantTotalEncours = montantTotalEncours;
	}
	public ArrayList<ContratEpargneBean> getContrats() {
		return contrats;
	}
	public void setContrats(ArrayList<ContratEpargneBean> contrats) {
		this.contrats = contrats;
	}
	
}
