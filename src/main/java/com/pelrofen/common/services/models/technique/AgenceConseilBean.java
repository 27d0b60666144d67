/*
 * Extends the technique EtablissementBean with a String array detailsAgence. The full constructor
 * hands the seven shared values to the parent in the same order and keeps the array.
 */
package com.pelrofen.common.services.models.technique;

import java.io.Serializable;

/**
 * Littering Bean Class AgenceConseil
 * 
 * @package com.pelrofen.common.services.models.technique
 * @file AgenceConseilBean.java
 */
public class AgenceConseilBean extends EtablissementBean implements Serializable {

	private static final long serialVersionUID = -4735447404236030764L;

    // attributs
	private String[] detailsAgence;

	// Constructeur vide
	public AgenceConseilBean() {
		super();
	}

	// Constructeur complet
	public AgenceConseilBean(String id, String libelle, AdresseBean adresse, TelephoneBean[] telephoneList, TelephoneBean[] faxList,
			PlageDatesBean[] fermeturesExceptionnelles, String type, String[] detailsAgence) {
		// telephoneList and faxList share a type, so swapping them in this call would still
		// compile and fill the wrong list.
		super(id, libelle, adresse, telephoneList, faxList, fermeturesExceptionnelles, type);
		this.detailsAgence = detailsAgence;
	}

	// Getteurs & Setteurs
	public String[] getDetailsAgence() {
		return detailsAgence;
	}

	public void setDetailsAgence(String[] detailsAgence) {
		this.detailsAgence = detailsAgence;
	}
}
