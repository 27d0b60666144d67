/*
 * Apart from portable and password, which have setters, every field is read-only and filled only
 * by deserialization.
 */
package com.pelrofen.common.data.model.abonnement;

import java.io.Serializable;

/**
 * Member found by the signup or login lookup, carried through the signup screens as an intent
 * extra (Serializable) and sent back, with its password, to register the account.
 */
public class ParticulierBean implements Serializable {
    private String identifiant;
    private String civilite;
    private String nom;
    private String prenom;
    private String dateNaissance;
    private String email;
    /**
     * A primitive, so it reads false when never set rather than null.
     */
    private boolean emailOptin;
    private String fixe;
    /**
     * One of the two mutable fields; setPortable replaces the value the lookup supplied.
     */
    private String portable;
    private String password;
    /**
     * The nested address must stay Serializable too, or writing this bean fails with
     * NotSerializableException.
     */
    private AdresseParticulierBean adresseParticulierBean;

    public String getIdentifiant() {
        return identifiant;
    }

    public String getCivilite() {
        return civilite;
    }

    public String getNom() {
        return nom;
    }

    public String getPrenom() {
        return prenom;
    }

    public String getDateNaissance() {
        return dateNaissance;
    }

    public String getEmail() {
        return email;
    }

    public boolean isEmailOptin() {
        return emailOptin;
    }

    public String getFixe() {
        return fixe;
    }

    public String getPortable() {
        return portable;
    }

    public void setPortable(String portable) {
        this.portable = portable;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public AdresseParticulierBean getAdresseParticulierBean() {
        return adresseParticulierBean;
    }
}
