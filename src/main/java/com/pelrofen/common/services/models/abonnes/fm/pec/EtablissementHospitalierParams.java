/*
 * Two-criterion search holder; the constructor takes the postal code first, then the FINESS
 * number.
 */
package com.pelrofen.common.services.models.abonnes.fm.pec;

import java.io.Serializable;

/**
 * Recherche d'établissements par code postal ou par numéro FINESS (l'autre à null).
 */
public class EtablissementHospitalierParams implements Serializable {

    private static final long serialVersionUID = 4569178733485285755L;

    private String codePostal;
    private String finess;

    /**
     * Leaves both criteria null.
     */
    public EtablissementHospitalierParams() {
    }

    /**
     * Both arguments are strings, so swapped arguments still compile. Pass null for the unused
     * criterion, e.g. new EtablissementHospitalierParams("75001", null).
     */
    public EtablissementHospitalierParams(String codePostal, String finess) {
        this.codePostal = codePostal;
        this.finess = finess;
    }

    public String getCodePostal() {
        return codePostal;
    }

    public void setCodePostal(String codePostal) {
        this.codePostal = codePostal;
    }

    public String getFiness() {
        return finess;
    }

    public void setFiness(String finess) {
        this.finess = finess;
    }
}
