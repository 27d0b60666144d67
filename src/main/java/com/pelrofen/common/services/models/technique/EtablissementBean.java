/*
 * Holds the values that AgenceConseilBean and DirectionRegionaleBean of this package inherit: an
 * id, a libelle, an AdresseBean, phone and fax lists, date ranges and a type. Subclasses fill
 * these through the seven-argument constructor, repeating its parameter order. Alternatively they
 * use the setters after the empty constructor, which leaves every field null.
 */
package com.pelrofen.common.services.models.technique;

import java.io.Serializable;

/**
 * Littering Bean Class Etablissement
 * 
 * @package com.pelrofen.common.services.models.technique
 * @file EtablissementBean.java
 */
public class EtablissementBean implements Serializable {

	private static final long serialVersionUID = -4265630639024593542L;
	
	private String id;
	private String libelle;
	private AdresseBean adresse;
	/**
	 * telephoneList and faxList are both TelephoneBean arrays, so only their position in the
	 * constructor tells them apart.
	 */
	private TelephoneBean[] telephoneList;
	private TelephoneBean[] faxList;
	/**
	 * Stored by reference: the getter hands out the same array, so edits to its elements are seen
	 * by every holder of this bean.
	 */
	private PlageDatesBean[] fermeturesExceptionnelles;
	private String type;

	// Constructeur vide
	public EtablissementBean() {
		super();
	}

	// Constructeur complet
	public EtablissementBean(String id, String libelle, AdresseBean adresse, TelephoneBean[] telephoneList, TelephoneBean[] faxList,
			PlageDatesBean[] fermeturesExceptionnelles, String type) {
		this.id = id;
		this.libelle = libelle;
		this.adresse = adresse;
		this.telephoneList = telephoneList;
		this.faxList = faxList;
		this.fermeturesExceptionnelles = fermeturesExceptionnelles;
		this.type = type;
	}

	// Getteurs & Setteurs
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	public AdresseBean getAdresse() {
		return adresse;
	}

	public void setAdresse(AdresseBean adresse) {
		this.adresse = adresse;
	}

	public TelephoneBean[] getTelephoneList() {
		return telephoneList;
	}

	public void setTelephoneList(TelephoneBean[] telephoneList) {
		this.telephoneList = telephoneList;
	}

	public TelephoneBean[] getFaxList() {
		return faxList;
	}

	public void setFaxList(TelephoneBean[] faxList) {
		this.faxList = faxList;
	}

	public PlageDatesBean[] getFermeturesExceptionnelles() {
		return fermeturesExceptionnelles;
	}

	public void setFermeturesExceptionnelles(PlageDatesBean[] fermeturesExceptionnelles) {
		this.fermeturesExceptionnelles = fermeturesExceptionnelles;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}


}
