/*
 * Describes a tiers: call mode, muna and finess identifiers, raison sociale, contact name and
 * fonction, e-mail with its opt-in, two phone numbers and a type. Jackson skips unknown JSON
 * properties when reading it. toString builds a pipe-separated readable line, and clone copies
 * every field into a new instance through the setters.
 */
package com.pelrofen.common.services.models.abonnes.fm.tierspayant;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * ignoreUnknown makes Jackson skip JSON properties that match no field or setter instead of
 * failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TiersBean {

	private String modeAppel;
	private String muna;
	private String finess;
	private String raisonSociale;
	private String nom;
	private String prenom;
	private String fonction;
	private String email;
	private String emailOptin;
	private String telephone;
	private String telephonePortable;
	private String typeTiers;

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param email
	 *            the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	public String getMuna() {
		return muna;
	}

	public void setMuna(String muna) {
		this.muna = muna;
	}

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

	/**
	 * @param emailOptin the emailOptin to set
	 */
	public void setEmailOptin(String emailOptin) {
		this.emailOptin = emailOptin;
	}

	/**
	 * @return the emailOptin
	 */
	public String getEmailOptin() {
		return emailOptin;
	}

	public void setFiness(String finess) {
		this.finess = finess;
	}

	public String getFiness() {
		return finess;
	}

	public void setModeAppel(String modeAppel) {
		this.modeAppel = modeAppel;
	}

	public String getModeAppel() {
		return modeAppel;
	}

	public void setFonction(String fonction) {
		this.fonction = fonction;
	}

	public String getFonction() {
		return fonction;
	}

	public String getRaisonSociale() {
		return raisonSociale;
	}

	public void setRaisonSociale(String raisonSociale) {
		this.raisonSociale = raisonSociale;
	}

	public void setTelephone(String p_telephone) {
		telephone = p_telephone;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephonePortable(String p_telephonePortable) {
		telephonePortable = p_telephonePortable;
	}

	public String getTelephonePortable() {
		return telephonePortable;
	}

	public void setTypeTiers(String p_typeTiers) {
		typeTiers = p_typeTiers;
	}

	public String getTypeTiers() {
		return typeTiers;
	}

	/**
	 * Prints eleven of the twelve fields in a fixed order, each followed by " | " including the
	 * last; prenom does not appear. The first six print a null as the text "null" through string
	 * concatenation, the last five as an empty string, so a bean with only nom set to "X" gives
	 * "ModeAppel=null | Finess=null | ... | Nom=X | Fonction=null | Email= | ...".
	 */
	@Override
	public String toString() {

		StringBuilder tAffichage = new StringBuilder();

		tAffichage.append("ModeAppel=" + modeAppel + " | ");
		tAffichage.append("Finess=" + finess + " | ");
		tAffichage.append("RaisonSociale=" + raisonSociale + " | ");
		tAffichage.append("Muna=" + muna + " | ");
		tAffichage.append("Nom=" + nom + " | ");
		tAffichage.append("Fonction=" + fonction + " | ");
		tAffichage.append("Email=" + (email == null ? "" : email) + " | ");
		tAffichage.append("EmailOptin=" + (emailOptin == null ? "" : emailOptin) + " | ");
		tAffichage.append("Telephone=" + (telephone == null ? "" : telephone) + " | ");
		tAffichage.append("TelephonePortable=" + (telephonePortable == null ? "" : telephonePortable) + " | ");
		tAffichage.append("TypeTiers=" + (typeTiers == null ? "" : typeTiers) + " | ");

		return tAffichage.toString();
	}

	/**
	 * Builds a new TiersBean and copies all twelve fields through the setters instead of calling
	 * super.clone, so no CloneNotSupportedException can arise though the class does not implement
	 * Cloneable. The String values are shared, and since Strings cannot change, later setter calls
	 * on either bean never affect the other.
	 */
	@Override
	public TiersBean clone() {
		TiersBean tBean = new TiersBean();

		tBean.setModeAppel(this.modeAppel);
		tBean.setMuna(this.muna);
		tBean.setFiness(this.finess);
		tBean.setRaisonSociale(this.raisonSociale);
		tBean.setNom(this.nom);
		tBean.setPrenom(this.prenom);
		tBean.setFonction(this.fonction);
		tBean.setEmail(this.email);
		tBean.setEmailOptin(this.emailOptin);
		tBean.setTelephone(this.telephone);
		tBean.setTelephonePortable(this.telephonePortable);
		tBean.setTypeTiers(this.typeTiers);

		return tBean;
	}

}
