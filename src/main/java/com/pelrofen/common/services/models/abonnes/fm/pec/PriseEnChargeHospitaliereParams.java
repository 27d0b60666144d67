/*
 * Holds one hospital care request as eight text fields, stored exactly as given. No constructor or
 * setter validates, trims or formats them. Being Serializable, the whole request can be passed
 * between components in one piece.
 */
package com.pelrofen.common.services.models.abonnes.fm.pec;

import java.io.Serializable;

/**
 * Demande de prise en charge hospitalière; modeEnvoi dit par quelle voie (fax, email) la recevoir.
 */
public class PriseEnChargeHospitaliereParams implements Serializable {

    private static final long serialVersionUID = 5902392684989042430L;

    private String date;
    private String typeHospitalisation;
    private String idBeneficiaire;
    private String numeroSS;
    private String finess;
    /**
     * Free text: nothing here limits it to a set of values. Nothing checks that the matching fax
     * or email field is filled, so a caller choosing a channel must fill that field itself.
     */
    private String modeEnvoi;
    private String fax;
    private String email;

    public PriseEnChargeHospitaliereParams() {
    }

    /**
     * All eight arguments are Strings, so their order matters. Swapping, say, fax and email
     * compiles without error and stores each value in the other's field.
     */
    public PriseEnChargeHospitaliereParams(String date, String typeHospitalisation, String idBeneficiaire, String numeroSS, String finess, String modeEnvoi, String fax, String email) {
        this.date = date;
        this.typeHospitalisation = typeHospitalisation;
        this.idBeneficiaire = idBeneficiaire;
        this.numeroSS = numeroSS;
        this.finess = finess;
        this.modeEnvoi = modeEnvoi;
        this.fax = fax;
        this.email = email;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTypeHospitalisation() {
        return typeHospitalisation;
    }

    public void setTypeHospitalisation(String typeHospitalisation) {
        this.typeHospitalisation = typeHospitalisation;
    }

    public String getIdBeneficiaire() {
        return idBeneficiaire;
    }

    public void setIdBeneficiaire(String idBeneficiaire) {
        this.idBeneficiaire = idBeneficiaire;
    }

    public String getNumeroSS() {
        return numeroSS;
    }

    public void setNumeroSS(String numeroSS) {
        this.numeroSS = numeroSS;
    }

    public String getFiness() {
        return finess;
    }

    public void setFiness(String finess) {
        this.finess = finess;
    }

    public String getModeEnvoi() {
        return modeEnvoi;
    }

    public void setModeEnvoi(String modeEnvoi) {
        this.modeEnvoi = modeEnvoi;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
