package com.pelrofen.common.services.models.abonnes.profil;

import java.io.Serializable;

/**
 * @description bean eamil
 */
public class EmailBean implements Serializable {

	private static final long serialVersionUID = -534721053961961081L;

	private String idAbo;
	private String email;
	/**
	 * A Boolean wrapper with three states: null when unset, true, or false. Unboxing a null value
	 * throws NullPointerException.
	 */
	private Boolean emailOptin;

	public EmailBean() {
	}

	public EmailBean(String idAbo, String email, Boolean emailOptin) {
		super();
		this.idAbo = idAbo;
		this.email = email;
		this.emailOptin = emailOptin;
	}

	/**
	 * @return the idAbo
	 */
	public String getIdAbo() {
		return idAbo;
	}

	/**
	 * @param idAbo the idAbo to set
	 */
	public void setIdAbo(String idAbo) {
		this.idAbo = idAbo;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return the emailOptin
	 */
	public Boolean getEmailOptin() {
		return emailOptin;
	}

	/**
	 * @param emailOptin the emailOptin to set
	 */
	public void setEmailOptin(Boolean emailOptin) {
		this.emailOptin = emailOptin;
	}
}
