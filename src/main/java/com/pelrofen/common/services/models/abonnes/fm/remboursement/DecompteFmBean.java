/*
 * Holds one reimbursement statement as four text fields. Nothing here parses or checks any of
 * them.
 */
package com.pelrofen.common.services.models.abonnes.fm.remboursement;

import java.io.Serializable;

/**
 * Un décompte de remboursement FM; dateDebutSoins en yyyyMMdd, montant tel que reçu.
 */
public class DecompteFmBean implements Serializable {

    private static final long serialVersionUID = -642712164064202198L;

    private String idDecompte;
    private String justificatif;
    /**
     * Being a String, this field sorts chronologically only while every value keeps the same
     * fixed-width digit form. For example, 20190305 sorts before 20191102.
     */
    private String dateDebutSoins;
    /**
     * Any arithmetic needs the caller to parse this text first. A null or blank value is stored as
     * is.
     */
    private String montantPaye;

    public String getIdDecompte() {
        return idDecompte;
    }

    public void setIdDecompte(String idDecompte) {
        this.idDecompte = idDecompte;
    }

    public String getJustificatif() {
        return justificatif;
    }

    public void setJustificatif(String justificatif) {
        this.justificatif = justificatif;
    }

    public String getDateDebutSoins() {
        return dateDebutSoins;
    }

    public void setDateDebutSoins(String dateDebutSoins) {
        this.dateDebutSoins = dateDebutSoins;
    }

    public String getMontantPaye() {
        return montantPaye;
    }

    public void setMontantPaye(String montantPaye) {
        this.montantPaye = montantPaye;
    }
}
