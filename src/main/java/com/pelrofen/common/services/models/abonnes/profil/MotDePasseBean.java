package com.pelrofen.common.services.models.abonnes.profil;

import java.io.Serializable;

/**
 * @description Bean mot de passe
 */
public class MotDePasseBean implements Serializable {

	private static final long serialVersionUID = -8184846979087474174L;

	private String idAbo;
	/**
	 * Kept as a plain String with a public getter, so the value is included whenever this bean is
	 * serialized.
	 */
	private String motDePasse;

	public MotDePasseBean() {
	}

	public MotDePasseBean(String idAbo, String motDePasse) {
		super();
		this.idAbo = idAbo;
		this.motDePasse = motDePasse;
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
	 * @return the motDePasse
	 */
	public String getMotDePasse() {
		return motDePasse;
	}

	/**
	 * @param motDePasse the motDePasse to set
	 */
	public void setMotDePasse(String motDePasse) {
		this.motDePasse = motDePasse;
	}
	
}
