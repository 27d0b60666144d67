/*
 * Carries an address with its name, identifier and partner for JSON exchange through Jackson,
 * where the identifier pair is renamed to the keys id and typeId.
 */
package com.pelrofen.common.services.models.abonnes.seveane;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MajGPSBean {
	
	private AdresseBean adresse;

	private String nom;

	@JsonProperty("id")
	private String id;

	@JsonProperty("typeId")
	private String typeId;

	@JsonProperty("typeAdresse")
	private String typeAdresse;

	/**
	 * Unannotated fields like this one take Jackson's default name from the accessor, here autMaj.
	 */
	private String autMaj;

	private String partenaire;
	
	public AdresseBean getAdresse() {
		return adresse;
	}

	public void setAdresse(AdresseBean adresse) {
		this.adresse = adresse;
	}

	public String getNom() {
		return nom;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	/**
	 * Annotating both the field and these accessors with the same name keeps a single property:
	 * setIdentifiant("A1") is written out as {"id":"A1"}, not under identifiant.
	 */
	@JsonProperty("id") 
	public String getIdentifiant() {
		return id;
	}

	@JsonProperty("id") 
	public void setIdentifiant(String id) {
		this.id = id;
	}

	@JsonProperty("typeId") 
	public String getTypeIdentifiant() {
		return typeId;
	}

	@JsonProperty("typeId") 
	public void setTypeIdentifiant(String typeId) {
		this.typeId = typeId;
	}

	public String getTypeAdresse() {
		return typeAdresse;
	}

	public void setTypeAdresse(String typeAdresse) {
		this.typeAdresse = typeAdresse;
	}

	public String getAutMaj() {
		return autMaj;
	}

	public void setAutMaj(String autMaj) {
		this.autMaj = autMaj;
	}

	public String getPartenaire() {
		return partenaire;
	}

	public void setPartenaire(String partenaire) {
		this.partenaire = partenaire;
	}
}
