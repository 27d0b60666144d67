/*
 * Holds a private person's account details as text, plus a newsletter choice. It is filled by the
 * nine-argument constructor or by setters after the empty one. Nothing validates anything: email,
 * phone numbers and birth date are stored exactly as given.
 */
package com.pelrofen.common.services.models.publics.raccrochement;

import java.io.Serializable;

/**
 * Particulier qui s'abonne ou demande un nouveau mot de passe.
 */
public class ParticulierBean implements Serializable {

    private static final long serialVersionUID = 5896641709994320098L;

    private String identifiant;
    /**
     * Kept as given and returned unchanged by getMotDePasse. As a non-transient field it travels
     * with any serialized copy of the bean.
     */
    private String motDePasse;
    private String nom;
    private String prenom;
    private String dateNaissance;
    private String email;
    private String fixe;
    private String portable;
    /**
     * A boxed Boolean has three states: null when unset, true, or false. Code that unboxes it to a
     * boolean throws NullPointerException when it is null.
     */
    private Boolean newsletter;

    public ParticulierBean() {
    }

    /**
     * Eight of the nine arguments are Strings, in the order identifiant, motDePasse, nom, prenom,
     * dateNaissance, email, fixe, portable. Swapping nom and prenom, or the two phone numbers,
     * compiles and stores each value in the wrong field.
     */
    public ParticulierBean(String identifiant, String motDePasse, String nom, String prenom, String dateNaissance, String email, String fixe, String portable, Boolean newsletter) {
        this.identifiant = identifiant;
        this.motDePasse = motDePasse;
        this.nom = nom;
        this.prenom = prenom;
        this.dateNaissance = dateNaissance;
        this.email = email;
        this.fixe = fixe;
        this.portable = portable;
        this.newsletter = newsletter;
    }

    public String getIdentifiant() {
        return identifiant;
    }

    public void setIdentifiant(String identifiant) {
        this.identifiant = identifiant;
    }

    public String getMotDePasse() {
        return motDePasse;
    }

    public void setMotDePasse(String motDePasse) {
        this.motDePasse = motDePasse;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFixe() {
        return fixe;
    }

    public void setFixe(String fixe) {
        this.fixe = fixe;
    }

    public String getPortable() {
        return portable;
    }

    public void setPortable(String portable) {
        this.portable = portable;
    }

    public Boolean getNewsletter() {
        return newsletter;
    }

    public void setNewsletter(Boolean newsletter) {
        this.newsletter = newsletter;
    }
}
