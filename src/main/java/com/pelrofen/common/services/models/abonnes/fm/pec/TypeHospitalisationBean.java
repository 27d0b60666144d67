/*
 * Pairs a code with its display label, both plain text set only through setters. With no
 * constructor arguments, a fresh instance has both fields null until they are filled.
 */
package com.pelrofen.common.services.models.abonnes.fm.pec;

import java.io.Serializable;

/**
 * Type d'hospitalisation: un code et son libellé.
 */
public class TypeHospitalisationBean implements Serializable {

    private static final long serialVersionUID = -8577331041801975248L;

    private String code;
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
