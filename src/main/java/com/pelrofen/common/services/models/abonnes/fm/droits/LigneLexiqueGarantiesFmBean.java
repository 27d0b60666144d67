/*
 * Holds one code with its label, both strings set through setters.
 */
package com.pelrofen.common.services.models.abonnes.fm.droits;

import java.io.Serializable;

/**
 * Une entrée du lexique des garanties: un code et son libellé.
 */
public class LigneLexiqueGarantiesFmBean implements Serializable {

    private static final long serialVersionUID = 7134464761216277338L;

    /**
     * Kept as text, so codes with leading zeros keep them.
     */
    private String code;
    /**
     * Null until set.
     */
    private String libelle;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }
}
