package com.pelrofen.common.services.models.compta;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape and any field change
 * breaks older serialized copies.
 */
public class PaiementBean implements Serializable {

	/**
	 * The fields up to unique start as null, so callers must check for null before using them.
	 */
	private String domaine = null;
	private String institution = null;
	private String prestation = null;
	private String dateValeur = null;
	/**
	 * A boxed Double, so null means "no amount", distinct from 0.0; unboxing it while null throws
	 * NullPointerException.
	 */
	private Double montantNet = null;
	private String sens = null;
	private String mode = null;
	private String type = null;
	private String etat = null;
	/**
	 * Also boxed and null until set, so it holds three states rather than a plain true or false.
	 */
	private Boolean unique = null;
	/**
	 * Bank fields start as the empty string rather than null, so a new bean yields "" for them;
	 * the setters still accept null.
	 */
	private String guichet = "";
	private String etablissement = "";
	private String compte = "";
	private String cle = "";
	private String beneficiaire = "";
	private String iban = "";
	private String bic = "";

	/**
	 * @return the domaine
	 */
	public String getDomaine() {
		return domaine;
	}

	/**
	 * @param domaine
	 *            the domaine to set
	 */
	public void setDomaine(String domaine) {
		this.domaine = domaine;
	}

	/**
	 * @return the institution
	 */
	public String getInstitution() {
		return institution;
	}

	/**
	 * @param institution
	 *            the institution to set
	 */
	public void setInstitution(String institution) {
		this.institution = institution;
	}

	/**
	 * @return the prestation
	 */
	public String getPrestation() {
		return prestation;
	}

	/**
	 * @param prestation
	 *            the prestation to set
	 */
	public void setPrestation(String prestation) {
		this.prestation = prestation;
	}

	/**
	 * @return the dateValeur
	 */
	public String getDateValeur() {
		return dateValeur;
	}

	/**
	 * @param dateValeur
	 *            the dateValeur to set
	 */
	public void setDateValeur(String dateValeur) {
		this.dateValeur = dateValeur;
	}

	/**
	 * @return the montantNet
	 */
	public Double getMontantNet() {
		return montantNet;
	}

	/**
	 * @param montantNet
	 *            the montantNet to set
	 */
	public void setMontantNet(Double montantNet) {
		this.montantNet = montantNet;
	}

	/**
	 * @return the sens
	 */
	public String getSens() {
		return sens;
	}

	/**
	 * @param sens
	 *            the sens to set
	 */
	public void setSens(String sens) {
		this.sens = sens;
	}

	/**
	 * @return the mode
	 */
	public String getMode() {
		return mode;
	}

	/**
	 * @param mode
	 *            the mode to set
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the etat
	 */
	public String getEtat() {
		return etat;
	}

	/**
	 * @param etat
	 *            the etat to set
	 */
	public void setEtat(String etat) {
		this.etat = etat;
	}

	/**
	 * @return the unique
	 */
	public Boolean getUnique() {
		return unique;
	}

	/**
	 * @param unique
	 *            the unique to set
	 */
	public void setUnique(Boolean unique) {
		this.unique = unique;
	}

	/**
	 * @return the guichet
	 */
	public String getGuichet() {
		return guichet;
	}

	/**
	 * @param guichet
	 *            the guichet to set
	 */
	public void setGuichet(String guichet) {
		this.guichet = guichet;
	}

	/**
	 * @return the etablissement
	 */
	public String getEtablissement() {
		return etablissement;
	}

	/**
	 * @param etablissement
	 *            the etablissement to set
	 */
	public void setEtablissement(String etablissement) {
		this.etablissement = etablissement;
	}

	/**
	 * @return the compte
	 */
	public String getCompte() {
		return compte;
	}

	/**
	 * @param compte
	 *            the compte to set
	 */
	public void setCompte(String compte) {
		this.compte = compte;
	}

	/**
	 * @return the cle
	 */
	public String getCle() {
		return cle;
	}

	/**
	 * @param cle
	 *            the cle to set
	 */
	public void setCle(String cle) {
		this.cle = cle;
	}

	/**
	 * @return the beneficiaire
	 */
	public String getBeneficiaire() {
		return beneficiaire;
	}

	/**
	 * @param beneficiaire
	 *            the beneficiaire to set
	 */
	public void setBeneficiaire(String beneficiaire) {
		this.beneficiaire = beneficiaire;
	}

	/**
	 * @return the iban
	 */
	public String getIban() {
		return iban;
	}

	/**
	 * @param iban
	 *            the iban to set
	 */
	public void setIban(String iban) {
		this.iban = iban;
	}

	/**
	 * @return the bic
	 */
	public String getBic() {
		return bic;
	}

	/**
	 * @param bic
	 *            the bic to set
	 */
	public void setBic(String bic) {
		this.bic = bic;
	}
}
