/*
 * Mutable, Serializable holder for the first-connection form. It is built either empty and filled
 * by setters, or in one go by the seven-argument constructor.
 */
package com.pelrofen.common.services.models.abonnes.abonnement;

import java.io.Serializable;

/**
 * Contact details asked at the first connection, with the chosen password.
 */
public class PremiereConnexionBean implements Serializable {

    private static final long serialVersionUID = 1313564313330422884L;

    private String idAbo;
    /**
     * No format check on the email; the value is stored as given.
     */
    private String email;
    private String motDePasse;
    /**
     * Each phone field is independent and may stay null.
     */
    private String telFixe;
    private String telMobile;
    private String telEtranger;
    /**
     * Boolean wrapper: null means no choice was given, which is distinct from false.
     */
    private Boolean emailOptin;

    /**
     * Leaves every field null.
     */
    public PremiereConnexionBean() {
    }

    /**
     * The three phone strings sit side by side in the argument list, so swapping telFixe,
     * telMobile and telEtranger still compiles; no value is checked.
     */
    public PremiereConnexionBean(String idAbo, String email, String motDePasse, String telFixe, String telMobile, String telEtranger, Boolean emailOptin) {
        this.idAbo = idAbo;
        this.email = email;
        this.motDePasse = motDePasse;
        this.telFixe = telFixe;
        this.telMobile = telMobile;
        this.telEtranger = telEtranger;
        this.emailOptin = emailOptin;
    }

    public String getIdAbo() {
        return idAbo;
    }

    public void setIdAbo(String idAbo) {
        this.idAbo = idAbo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMotDePasse() {
        return motDePasse;
    }

    public void setMotDePasse(String motDePasse) {
        this.motDePasse = motDePasse;
    }

    public String getTelFixe() {
        return telFixe;
    }

    public void setTelFixe(String telFixe) {
        this.telFixe = telFixe;
    }

    public String getTelMobile() {
        return telMobile;
    }

    public void setTelMobile(String telMobile) {
        this.telMobile = telMobile;
    }

    public String getTelEtranger() {
        return telEtranger;
    }

    public void setTelEtranger(String telEtranger) {
        this.telEtranger = telEtranger;
    }

    public Boolean getEmailOptin() {
        return emailOptin;
    }

    public void setEmailOptin(Boolean emailOptin) {
        this.emailOptin = emailOptin;
    }
}
