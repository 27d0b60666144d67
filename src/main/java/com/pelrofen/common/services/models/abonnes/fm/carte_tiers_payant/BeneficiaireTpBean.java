/*
 * Serializable record of one beneficiary on a card. It holds nom, prenom, dtNaiss, lien, numeroSS,
 * a validity window as date strings, and an array of DroitBeneficiaire.
 */
package com.pelrofen.common.services.models.abonnes.fm.carte_tiers_payant;

import java.io.Serializable;

public class BeneficiaireTpBean implements Serializable {

	private static final long serialVersionUID = 4968512574360435070L;

	private String nom;
	private String prenom;
	private String dtNaiss;
	private String lien;
    private String numeroSS;
    /**
     * Validity dates and dtNaiss are plain strings, so no format, and no order between start and
     * end, is checked.
     */
    private String dateDebutValidite;
    private String dateFinValidite;
    /**
     * The array is stored and returned as the same reference, so changing an element through the
     * getter changes this bean.
     */
    private DroitBeneficiaire[] listDroitBeneficiaires;
    
    public BeneficiaireTpBean() {
		super();
	}

	/**
	 * This constructor leaves numeroSS, dateDebutValidite and dateFinValidite null. Set them
	 * afterwards with their setters.
	 */
	public BeneficiaireTpBean(String nom, String prenom, String dtNaiss,
			String lien, DroitBeneficiaire[] listDroitBeneficiaires) {
		super();
		this.nom = nom;
		this.prenom = prenom;
		this.dtNaiss = dtNaiss;
		this.lien = lien;
		this.listDroitBeneficiaires = listDroitBeneficiaires;
	}

	// Getters & Setters
    public String getNom() {
		return nom;
	}
	public void setNom(String nom) {
		this.nom = nom;
	}
	public String getPrenom() {
		return prenom;
	}
	public void setPrenom(String prenom) {
		this.prenom = prenom;
	}
	public String getDtNaiss() {
		return dtNaiss;
	}
	public void setDtNaiss(String dtNaiss) {
		this.dtNaiss = dtNaiss;
	}
	public String getLien() {
		return lien;
	}
	public void setLien(String lien) {
		this.lien = lien;
	}
	public DroitBeneficiaire[] getListDroitBeneficiaires() {
		return listDroitBeneficiaires;
	}
	public void setListDroitBeneficiaires(
			DroitBeneficiaire[] listDroitBeneficiaires) {
		this.listDroitBeneficiaires = listDroitBeneficiaires;
	}

	public String getNumeroSS() {
		return numeroSS;
	}

	public void setNumeroSS(String numeroSS) {
		this.numeroSS = numeroSS;
	}

	public String getDateDebutValidite() {
		return dateDebutValidite;
	}

	public void setDateDebutValidite(String dateDebutValidite) {
		this.dateDebutValidite = dateDebutValidite;
	}

	public String getDateFinValidite() {
		return dateFinValidite;
	}

	public void setDateFinValidite(String dateFinValidite) {
		this.dateFinValidite = dateFinValidite;
	}
}
