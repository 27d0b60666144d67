package com.pelrofen.common.services.models.abonnes.profil;

import java.io.Serializable;

/**
 * @description Bean telephone
 */
public class TelephonesBean implements Serializable{

	/**
	 * The three numbers are free text. Nothing here checks their format or ties telEtranger to the
	 * flag below.
	 */
	private static final long serialVersionUID = -6611636475021687151L;
	private String telFixe;
	private String telMobile;
	private String telEtranger;
	/**
	 * A primitive boolean defaults to false and can never be null, unlike the Boolean flag in
	 * EmailBean.
	 */
	private boolean gestionTelEtranger;

	public TelephonesBean() {
	}

	public TelephonesBean(String telFixe, String telMobile, String telEtranger, boolean gestionTelEtranger) {
		super();
		this.telFixe = telFixe;
		this.telMobile = telMobile;
		this.telEtranger = telEtranger;
		this.gestionTelEtranger = gestionTelEtranger;
	}

	/**
	 * @return the telFixe
	 */
	public String getTelFixe() {
		return telFixe;
	}

	/**
	 * @param telFixe the telFixe to set
	 */
	public void setTelFixe(String telFixe) {
		this.telFixe = telFixe;
	}

	/**
	 * @return the telMobile
	 */
	public String getTelMobile() {
		return telMobile;
	}

	/**
	 * @param telMobile the telMobile to set
	 */
	public void setTelMobile(String telMobile) {
		this.telMobile = telMobile;
	}

	/**
	 * @return the telEtranger
	 */
	public String getTelEtranger() {
		return telEtranger;
	}

	/**
	 * @param telEtranger the telEtranger to set
	 */
	public void setTelEtranger(String telEtranger) {
		this.telEtranger = telEtranger;
	}

	/**
	 * @return the gestionTelEtranger
	 */
	public boolean isGestionTelEtranger() {
		// The is-prefix makes the bean property gestionTelEtranger, so renaming this getter
		// changes the JSON name.
		return gestionTelEtranger;
	}

	/**
	 * @param gestionTelEtranger the gestionTelEtranger to set
	 */
	public void setGestionTelEtranger(boolean gestionTelEtranger) {
		this.gestionTelEtranger = gestionTelEtranger;
	}
	
	
}
