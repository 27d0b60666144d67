package com.pelrofen.common.services.models.abonnes.profil;

import java.io.Serializable;

/**
 * @description Bean moyenCommunications
 */
public class MoyensCommBean implements Serializable{

	/**
	 * Holds the same email and telephone beans as CoordonneesBean, without the address. References
	 * are stored, not copied, and either may be null.
	 */
	private static final long serialVersionUID = -3131823526043107079L;

	private EmailBean email;
	private TelephonesBean telephones;

	public MoyensCommBean() {
	}

	public MoyensCommBean(EmailBean email, TelephonesBean telephones) {
		super();
		this.email = email;
		this.telephones = telephones;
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
