/*
 * Serializable holder of five strings for one establishment, filled through setters.
 */
package com.pelrofen.common.services.models.abonnes.fm.pec;

import java.io.Serializable;

/**
 * Établissement hospitalier (numéro FINESS, raison sociale, adresse).
 */
public class EtablissementHospitalierBean implements Serializable {

    /**
     * Fixed serial version for Java serialization.
     */
    private static final long serialVersionUID = -6430847152435052673L;

    /**
     * Text rather than a number, so the identifier keeps every digit as sent.
     */
    private String finess;
    private String raisonSociale;
    /**
     * Street line only; the postal code and town are separate fields.
     */
    private String rue;
    /**
     * A string keeps leading zeros: "01000" would become 1000 if read as an int.
     */
    private String codePostal;
    private String ville;

    public String getFiness() {
        return finess;
    }

    public void setFiness(String finess) {
        this.finess = finess;
    }

    public String getRaisonSociale() {
        return raisonSociale;
    }

    public void setRaisonSociale(String raisonSociale) {
        this.raisonSociale = raisonSociale;
    }

    public String getRue() {
        return rue;
    }

    public void setRue(String rue) {
        this.rue = rue;
    }

    public String getCodePostal() {
        return codePostal;
    }

    public void setCodePostal(String codePostal) {
        this.codePostal = codePostal;
    }

    public String getVille() {
        return ville;
    }

    public void setVille(String ville) {
        this.ville = ville;
    }
}
