/*
 * Groups the search criteria: codeMedecin and codeSecteur, a treating-doctor flag, a parcours with
 * its value, an age, a validity date and an id. Every property is a private field behind a getter
 * and setter with no checks or defaults beyond Java's.
 */
package com.pelrofen.common.services.models.abonnes.fm.tierspayant;

import java.util.Date;

public class CriteresBean {

	private String codeMedecin;
	private String codeSecteur;
	/**
	 * Primitive boolean, so it defaults to false; its accessors isMedecinTraitant and
	 * setMedecinTraitant expose it under the bean property name medecinTraitant.
	 */
	private boolean isMedecinTraitant;
	private String parcours;
	private String parcoursValue;

	private Integer age;
	/**
	 * The setter stores and the getter returns the same Date reference, so changing the returned
	 * Date changes this bean's value too.
	 */
	private Date dateValidite;
	private Integer id;

	public String getCodeMedecin() {
		return codeMedecin;
	}

	public void setCodeMedecin(String codeMedecin) {
		this.codeMedecin = codeMedecin;
	}

	public String getCodeSecteur() {
		return codeSecteur;
	}

	public void setCodeSecteur(String codeSecteur) {
		this.codeSecteur = codeSecteur;
	}

	public String getParcours() {
		return parcours;
	}

	public void setParcours(String parcours) {
		this.parcours = parcours;
	}

	public String getParcoursValue() {
		return parcoursValue;
	}

	public void setParcoursValue(String parcoursValue) {
		this.parcoursValue = parcoursValue;
	}

	public Integer getAge() {
		return age;
	}

	public void setAge(Integer age) {
		this.age = age;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public boolean isMedecinTraitant() {
		return isMedecinTraitant;
	}

	public void setMedecinTraitant(boolean isMedecinTraitant) {
		this.isMedecinTraitant = isMedecinTraitant;
	}

	public Date getDateValidite() {
		return dateValidite;
	}

	public void setDateValidite(Date dateValidite) {
		this.dateValidite = dateValidite;
	}

}
