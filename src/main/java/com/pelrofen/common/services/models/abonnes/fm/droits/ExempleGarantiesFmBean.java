/*
 * Holds one titled block of up to five examples, each an exempleN text paired with a montantN
 * amount, all kept as Strings with no checks.
 */
package com.pelrofen.common.services.models.abonnes.fm.droits;

import java.io.Serializable;

public class ExempleGarantiesFmBean implements Serializable {


	private static final long serialVersionUID = 8699863293115691048L;

	/**
	 * The title of the block; the pairs below are linked only by their shared digit, so exemple3
	 * belongs with montant3.
	 */
	private String intitule;
	private String exemple1;
	/**
	 * Amounts are Strings: no numeric form, currency or rounding is enforced, so totalling them
	 * requires parsing each one first.
	 */
	private String montant1;
	private String exemple2;
	private String montant2;
	private String exemple3;
	private String montant3;
	private String exemple4;
	private String montant4;
	private String exemple5;
	private String montant5;


	/**
	 * Unused slots stay null. A block with two examples leaves exemple3 through montant5 null, so
	 * display code must skip null pairs.
	 */
	public ExempleGarantiesFmBean() {
	}

	/**
	 * Arguments alternate example then amount after intitule: position 2 is exemple1, position 3
	 * is montant1, and so on up to montant5 at position 11.
	 */
	public ExempleGarantiesFmBean(String intitule, String exemple1, String montant1, String exemple2, String montant2,
								  String exemple3, String montant3, String exemple4, String montant4, String exemple5, String montant5) {
		this.intitule = intitule;
		this.exemple1 = exemple1;
		this.montant1 = montant1;
		this.exemple2 = exemple2;
		this.montant2 = montant2;
		this.exemple3 = exemple3;
		this.montant3 = montant3;
		this.exemple4 = exemple4;
		this.montant4 = montant4;
		this.exemple5 = exemple5;
		this.montant5 = montant5;
	}

	public String getIntitule() {
		return intitule;
	}

	public void setIntitule(String intitule) {
		this.intitule = intitule;
	}

	public String getExemple1() {
		return exemple1;
	}

	public void setExemple1(String exemple1) {
		this.exemple1 = exemple1;
	}

	public String getMontant1() {
		return montant1;
	}

	public void setMontant1(String montant1) {
		this.montant1 = montant1;
	}

	public String getExemple2() {
		return exemple2;
	}

	public void setExemple2(String exemple2) {
		this.exemple2 = exemple2;
	}

	public String getMontant2() {
		return montant2;
	}

	public void setMontant2(String montant2) {
		this.montant2 = montant2;
	}

	public String getExemple3() {
		return exemple3;
	}

	public void setExemple3(String exemple3) {
		this.exemple3 = exemple3;
	}

	public String getMontant3() {
		return montant3;
	}

	public void setMontant3(String montant3) {
		this.montant3 = montant3;
	}

	public String getExemple4() {
		return exemple4;
	}

	public void setExemple4(String exemple4) {
		this.exemple4 = exemple4;
	}

	public String getMontant4() {
		return montant4;
	}

	public void setMontant4(String montant4) {
		this.montant4 = montant4;
	}

	public String getExemple5() {
		return exemple5;
	}

	public void setExemple5(String exemple5) {
		this.exemple5 = exemple5;
	}

	public String getMontant5() {
		return montant5;
	}

	public void setMontant5(String montant5) {
		this.montant5 = montant5;
	}

}
