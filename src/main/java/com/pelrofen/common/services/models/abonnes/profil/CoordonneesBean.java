package com.pelrofen.common.services.models.abonnes.profil;

import java.io.Serializable;

/**
 * @description Bean coordonneees
 */
public class CoordonneesBean implements Serializable{

	/**
	 * Groups three nested beans, any of which may be null. They are stored by reference, so one
	 * instance can be shared with a MoyensCommBean and edited through either.
	 */
	private static final long serialVersionUID = 9066941151262087050L;

	private AdresseBean adresse;
	private EmailBean email;
	private TelephonesBean telephones;

	public CoordonneesBean() {
	}

	public CoordonneesBean(AdresseBean adresse, EmailBean email, TelephonesBean telephones) {
		super();
		this.adresse = adresse;
		this.email = email;
		this.telephones = telephones;
	}

	/**
	 * @return the adresse
	 */
	public AdresseBean getAdresse() {
		return adresse;
	}

	/**
	 * @param adresse the adresse to set
	 */
	public void setAdresse(AdresseBean adresse) {
		this.adresse = adresse;
	}

	/**
	 * @return the email
	 */
	public EmailBean getEmail() {
		return email;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(EmailBean email) {
		this.email = email;
	}

	/**
	 * @return the telephones
	 */
	public TelephonesBean getTelephones() {
		return telephones;
	}

	/**
	 * @param telephones the telephones to set
	 */
	public void setTelephones(TelephonesBean telephones) {
		this.telephones = telephones;
	}
	
}
