/*
 * Carries one movement record as ten String fields, including three dates and an amount, each
 * exposed through a getter and setter that store and return the value unchanged. Unlike RdvBean
 * and Document, the class does not implement Serializable.
 */
package com.pelrofen.common.services.models.compta;

public class MouvementComptableBean {

	/**
	 * All dates here, including the two period bounds, are strings with no format enforced by this
	 * class.
	 */
	private String date;
	private String datePeriodeDu;
	private String datePeriodeAu;
	private String libelle;
	private String codePrestation;
	private String modalitePaiement;
	/**
	 * The amount is text, so sums or comparisons need parsing first; an unset amount is null, not
	 * zero.
	 */
	private String montant;
	private String institution;
	private String sens;
	private String lien;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDatePeriodeDu() {
		return datePeriodeDu;
	}

	public void setDatePeriodeDu(String datePeriodeDu) {
		this.datePeriodeDu = datePeriodeDu;
	}

	public String getDatePeriodeAu() {
		return datePeriodeAu;
	}

	public void setDatePeriodeAu(String datePeriodeAu) {
		this.datePeriodeAu = datePeriodeAu;
	}

	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	public String getCodePrestation() {
		return codePrestation;
	}

	public void setCodePrestation(String codePrestation) {
		this.codePrestation = codePrestation;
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

	public String getInstitution() {
		return institution;
	}

	public void setInstitution(String institution) {
		this.institution = institution;
	}

	public String getSens() {
		return sens;
	}

	public void setSens(String sens) {
		this.sens = sens;
	}

	public String getLien() {
		return lien;
	}

	public void setLien(String lien) {
		this.lien = lien;
	}

}
