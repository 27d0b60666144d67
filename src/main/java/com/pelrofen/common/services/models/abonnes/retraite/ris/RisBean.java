/*
 * Holds a file's name, a size label and its raw bytes; the byte array is stored and returned by
 * reference, and tailleKo is set separately, not computed from the array length.
 */
package com.pelrofen.common.services.models.abonnes.retraite.ris;

import java.io.Serializable;

public class RisBean implements Serializable {

	private static final long serialVersionUID = -5669304405154708275L;
	
	private String nomFichier;
	private String tailleKo;
	private byte[] fichier;
	
	public String getNomFichier() {
		return nomFichier;
	}
	
	public void setNomFichier(String nomFichier) {
		this.nomFichier = nomFichier;
	}
	
	public String getTailleKo() {
		return tailleKo;
	}
	
	public void setTailleKo(String tailleKo) {
		this.tailleKo = tailleKo;
	}
	
	public byte[] getFichier() {
		return fichier;
	}
	
	public void setFichier(byte[] fichier) {
		this.fichier = fichier;
	}
}
