/*
 * Holds two strings, jeton and raisonSociale, each set and read back unchanged through its
 * accessor pair; not Serializable.
 */
package com.pelrofen.common.services.models.login;

public class LoginTiersResultBean {
	private String jeton;
	private String raisonSociale;

	public String getJeton() {
		return jeton;
	}

	public void setJeton(String jeton) {
		this.jeton = jeton;
	}

	public String getRaisonSociale() {
		return raisonSociale;
	}

	public void setRaisonSociale(String raisonSociale) {
		this.raisonSociale = raisonSociale;
	}

}
