/*
 * Serializable holder of six strings for one beneficiary row, filled through setters.
 */
package com.pelrofen.common.services.models.abonnes.fm.pec;

import java.io.Serializable;

/**
 * Bénéficiaire pouvant faire l'objet d'une prise en charge hospitalière; type "Titulaire" pour l'assuré.
 */
public class BeneficiairePecBean implements Serializable {

    /**
     * Fixed serial version for Java serialization across compatible changes.
     */
    private static final long serialVersionUID = 7290479047991830495L;

    /**
     * Server identifier kept as text and never converted to a number.
     */
    private String id;
    private String nom;
    private String prenom;
    /**
     * Kept as sent and never parsed.
     */
    private String dateNaissance;
    /**
     * Text, so leading zeros survive.
     */
    private String numeroSS;
    /**
     * Exact-case text: "titulaire" does not equal "Titulaire" under String.equals.
     */
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getNumeroSS() {
        return numeroSS;
    }

    public void setNumeroSS(String numeroSS) {
        this.numeroSS = numeroSS;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
