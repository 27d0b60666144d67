/*
 * Holder of three strings sent as parameters. It is built empty, or by a constructor that takes
 * the date, the hospitalisation type and the beneficiary id in that order.
 */
package com.pelrofen.common.services.models.abonnes.fm.pec;

import java.io.Serializable;

/**
 * Paramètres de la liste des numéros de sécurité sociale d'un bénéficiaire.
 */
public class ListeAssuresCarteSsPecParams implements Serializable {

    private static final long serialVersionUID = -4205894309604244898L;

    /**
     * Text; no date format is parsed or checked here.
     */
    private String date;
    private String typeHospitalisation;
    private String idBeneficiaire;

    /**
     * Leaves all three fields null.
     */
    public ListeAssuresCarteSsPecParams() {
    }

    /**
     * All three arguments are strings, so a wrong order still compiles; each value is stored as
     * given.
     */
    public ListeAssuresCarteSsPecParams(String date, String typeHospitalisation, String idBeneficiaire) {
        this.date = date;
        this.typeHospitalisation = typeHospitalisation;
        this.idBeneficiaire = idBeneficiaire;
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
}
