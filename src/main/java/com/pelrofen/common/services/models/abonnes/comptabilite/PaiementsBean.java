/*
 * Serializable record of one payment holding date, modalitePaiement, montant and prestation, all
 * kept as strings and filled through the four-argument constructor or the setters.
 */
package com.pelrofen.common.services.models.abonnes.comptabilite;

import java.io.Serializable;

public class PaiementsBean implements Serializable{

	/**
	 * Changing this value makes earlier Java-serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1313655135325977908L;
	
	// Variable
	private String date;
	private String modalitePaiement;
	/**
	 * montant is held as text, so this class does no numeric parsing, rounding or validation.
	 */
	private String montant;
	private String prestation;
	
	// Constructor
	public PaiementsBean() {
		super();
	}

	public PaiementsBean(String date, String modalitePaiement,
			String montant, String prestation){
		super();
		this.date = date;
		this.modalitePaiement = modalitePaiement;
		this.montant = montant;
		this.prestation = prestation;
	}
	
	// Getters & Setters
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getModalitePaiement() {
		return modalitePaiement;
	}
	public void setModalitePaiement(String modalitePaiement) {
		this.modalitePaiement = modalitePaiement;
	}
	public String getMontant() {
		return montant;
	}
	public void setMontant(String montant) {
		this.montant = montant;
	}
	public String getPrestation() {
		return prestation;
	}
	public void setPrestation(String prestation) {
		this.prestation = prestation;
	}
	
}
