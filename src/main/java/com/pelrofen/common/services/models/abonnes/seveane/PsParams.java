/*
 * Bundles four search criteria as text, filled either by the four-argument constructor or by
 * setters after the empty one. Nothing here makes any criterion mandatory, so all four may be
 * null. Keeping codePostal a String preserves leading zeros such as those in "01100".
 */
package com.pelrofen.common.services.models.abonnes.seveane;

import java.io.Serializable;

/**
 * Recherche de professionnels de santé par type, nom, ville et code postal.
 */
public class PsParams implements Serializable {

    private static final long serialVersionUID = 8551094740514546582L;

    private String typePs;
    private String nom;
    private String ville;
    private String codePostal;

    public PsParams() {
    }

    /**
     * The order is type, name, city, postal code. All four are Strings, so a swap compiles
     * unnoticed.
     */
    public PsParams(String typePs, String nom, String ville, String codePostal) {
        this.typePs = typePs;
        this.nom = nom;
        this.ville = ville;
        this.codePostal = codePostal;
    }

    public String getTypePs() {
        return typePs;
    }

    public void setTypePs(String typePs) {
        this.typePs = typePs;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getVille() {
        return ville;
    }

    public void setVille(String ville) {
        this.ville = ville;
    }

    public String getCodePostal() {
        return codePostal;
    }

    public void setCodePostal(String codePostal) {
        this.codePostal = codePostal;
    }
}
