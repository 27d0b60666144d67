/*
 * Gathers the inputs of one FM prestation request: header data (partenaire, finessPS), identity of
 * the insured member and of the beneficiary, and the list of acts. The constructor prepares an
 * empty act list and sets appelSimul to true, so callers add acts one by one and call
 * setAppelSimul(false) when the flag must be off. The social-security number is normalised on the
 * way in by removing its dots.
 */
package com.pelrofen.common.services.models.abonnes.fm.tierspayant;

import java.util.ArrayList;
import java.util.List;

public class PrestationFMParams {

	/* Entete */
	private String partenaire;
	private String finessPS;

	/* Identité Assuré-Adhérent */
	private String indicatif;
	private String ssAssure;
	private String nomAssure;
	private String prenomAssure;
	private String prenomBenef;
	private String dtNaisBenef;
	private List<ActeFmBean> actesFM;

	private boolean appelSimul;

	/**
	 * Starting with an empty list lets addActeFM and getActesFM work at once without a null check
	 * by the caller.
	 */
	public PrestationFMParams() {
		actesFM = new ArrayList<ActeFmBean>();
		appelSimul = true;
	}

	public String getPartenaire() {
		return partenaire;
	}

	public void setPartenaire(String partenaire) {
		this.partenaire = partenaire;
	}

	public String getFinessPS() {
		return finessPS;
	}

	public void setFinessPS(String finessPS) {
		this.finessPS = finessPS;
	}

	public String getIndicatif() {
		return indicatif;
	}

	public void setIndicatif(String indicatif) {
		this.indicatif = indicatif;
	}

	public String getSsAssure() {
		return ssAssure;
	}

	/**
	 * replaceAll takes a regular expression, so the dot is escaped to match literally; every dot
	 * is removed, e.g. "1.23.45" becomes "12345". Passing null throws NullPointerException because
	 * replaceAll is called on it.
	 */
	public void setSsAssure(String ss) {
		this.ssAssure = ss.replaceAll("\\.", "");
	}

	public String getNomAssure() {
		return nomAssure;
	}

	public void setNomAssure(String nomAssure) {
		this.nomAssure = nomAssure;
	}

	public String getPrenomAssure() {
		return prenomAssure;
	}

	public void setPrenomAssure(String prenomAssure) {
		this.prenomAssure = prenomAssure;
	}

	public String getPrenomBenef() {
		return prenomBenef;
	}

	public void setPrenomBenef(String prenomBenef) {
		this.prenomBenef = prenomBenef;
	}

	public String getDtNaisBenef() {
		return dtNaisBenef;
	}

	public void setDtNaisBenef(String dtNaisBenef) {
		this.dtNaisBenef = dtNaisBenef;
	}

	public List<ActeFmBean> getActesFM() {
		return actesFM;
	}

	/**
	 * Stores the given list itself rather than a copy; null is accepted, and addActeFM then starts
	 * a new list.
	 */
	public void setActesFM(List<ActeFmBean> actesFM) {
		this.actesFM = actesFM;
	}

	/**
	 * The null check matters only after setActesFM(null), since the constructor already creates
	 * the list.
	 */
	public void addActeFM(ActeFmBean acte) {
		if (actesFM == null)
			actesFM = new ArrayList<ActeFmBean>();

		actesFM.add(acte);
	}

	public boolean isAppelSimul() {
		return appelSimul;
	}

	public void setAppelSimul(boolean appelSimul) {
		this.appelSimul = appelSimul;
	}

}
