/*
 * Holds one act line: a date kept as a string, a fee amount, a base and a rate, an act code with
 * its label, and a quantity. Jackson leaves the label out of JSON in both directions, so only code
 * can fill it. The other fields go through plain getters and setters with no checks.
 */
package com.pelrofen.common.services.models.abonnes.fm.tierspayant;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Jackson omits libelleCodeActe when writing JSON and ignores it when reading, so a label sent in
 * a request never reaches setLibelleCodeActe through deserialization.
 */
@JsonIgnoreProperties({ "libelleCodeActe" })
public class ActeFmBean implements Serializable {

	private static final long serialVersionUID = -2108950071541413559L;

	/* Paramètres */
	String dateDuFaitGen;
	// Fields have no access modifier, so classes in this package can read and write them directly;
	// all are boxed types, so each stays null until set.
	Float honoraires;
	Float baseSS;
	Integer tauxSS;
	String codeActe;
	String libelleCodeActe;
	Integer quantite;

	public String getDateDuFaitGen() {
		return dateDuFaitGen;
	}

	public void setDateDuFaitGen(String dateDuFaitGen) {
		this.dateDuFaitGen = dateDuFaitGen;
	}

	public Float getHonoraires() {
		return honoraires;
	}

	public void setHonoraires(Float honoraires) {
		this.honoraires = honoraires;
	}

	public Float getBaseSS() {
		return baseSS;
	}

	public void setBaseSS(Float baseSS) {
		this.baseSS = baseSS;
	}

	public Integer getTauxSS() {
		return tauxSS;
	}

	public void setTauxSS(Integer tauxSS) {
		this.tauxSS = tauxSS;
	}

	public String getCodeActe() {
		return codeActe;
	}

	public void setCodeActe(String codeActe) {
		this.codeActe = codeActe;
	}

	public String getLibelleCodeActe() {
		return libelleCodeActe;
	}

	public void setLibelleCodeActe(String libelleCodeActe) {
		this.libelleCodeActe = libelleCodeActe;
	}

	public Integer getQuantite() {
		return quantite;
	}

	public void setQuantite(Integer quantite) {
		this.quantite = quantite;
	}

}
