/*
 * Holds one phone entry as three Strings: cible, libelleCible and numero. Nothing checks that
 * libelleCible matches cible or that numero has any format.
 */
package com.pelrofen.common.services.models.technique;

import java.io.Serializable;

/**
 * Littering Bean Class TelephoneBean
 * 
 * @package com.pelrofen.common.services.models.technique
 * @file TelephoneBean.java
 */
public class TelephoneBean implements Serializable {

	private static final long serialVersionUID = 7517534586748448160L;
	
    // attributs
	private String cible;
	private String libelleCible;
	private String numero;

	// Constructeur vide
	public TelephoneBean() {
		super();
	}

	// Constructeur complet
	public TelephoneBean(String cible, String libelleCible, String numero) {
		// Arguments are stored in the order cible, libelleCible, numero. All are Strings, so a
		// swapped call compiles silently.
		super();
		this.cible = cible;
		this.libelleCible = libelleCible;
		this.numero = numero;
	}

	// Getteurs & Setteurs

	public String getCible() {
		return cible;
	}

	public void setCible(String cible) {
		this.cible = cible;
	}

	public String getLibelleCible() {
		return libelleCible;
	}

	public void setLibelleCible(String libelleCible) {
		this.libelleCible = libelleCible;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

}
