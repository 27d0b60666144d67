/*
 * Carries two request criteria, a date and a hospitalisation type, as plain text. Fill it either
 * with the two-argument constructor or with the empty one followed by setters. Nothing here parses
 * or checks either value, so both may stay null.
 */
package com.pelrofen.common.services.models.abonnes.fm.pec;

import java.io.Serializable;

/**
 * Paramètres de la liste des bénéficiaires pour une date et un type d'hospitalisation.
 */
public class ListeBeneficiairesPecParams implements Serializable {

    private static final long serialVersionUID = 5036891597165820638L;

    private String date;
    private String typeHospitalisation;

    public ListeBeneficiairesPecParams() {
    }

    public ListeBeneficiairesPecParams(String date, String typeHospitalisation) {
        this.date = date;
        this.typeHospitalisation = typeHospitalisation;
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
}
