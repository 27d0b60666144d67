/*
 * Serializable holder of six strings for one beneficiary, filled through setters.
 */
package com.pelrofen.common.services.models.abonnes.fm.droits;

import java.io.Serializable;

/**
 * Bénéficiaire d'un contrat FM; dates as sent by the server.
 */
public class BeneficiaireFmBean implements Serializable {

    /**
     * Fixed serial version, which keeps Java-serialized instances readable across compatible
     * changes.
     */
    private static final long serialVersionUID = -836824212547697563L;

    /**
     * Free text from the server; no set of allowed values is enforced here.
     */
    private String type;
    private String nom;
    private String prenom;
    /**
     * The three dates stay strings: they are neither parsed nor compared, so any ordering or age
     * computation must parse them first.
     */
    private String dateNaissance;
    private String dateDebutPeriode;
    /**
     * Nothing checks that the period end comes after its start.
     */
    private String dateFinPeriode;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getPrenom() {
        return prenom;
    }

    public void setPrenom(String prenom) {
        this.prenom = prenom;
    }

    public String getDateNaissance() {
        return dateNaissance;
    }

    public void setDateNaissance(String dateNaissance) {
        this.dateNaissance = dateNaissance;
    }

    public String getDateDebutPeriode() {
        return dateDebutPeriode;
    }

    public void setDateDebutPeriode(String dateDebutPeriode) {
        this.dateDebutPeriode = dateDebutPeriode;
    }

    public String getDateFinPeriode() {
        return dateFinPeriode;
    }

    public void setDateFinPeriode(String dateFinPeriode) {
        this.dateFinPeriode = dateFinPeriode;
    }
}
