/*
 * Holds one ceiling's title, formula and limit as strings, plus a list per beneficiary, all set
 * through setters.
 */
package com.pelrofen.common.services.models.abonnes.fm.droits;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Plafond d'un contrat FM, avec la consommation de chaque bénéficiaire.
 */
public class PlafondFmBean implements Serializable {

    private static final long serialVersionUID = -8854831198147500793L;

    private String intitule;
    private String formule;
    /**
     * Text, not a number, so any arithmetic on the limit needs parsing first.
     */
    private String limite;
    /**
     * Null until set. The getter returns this same list, so changes a caller makes to it show in
     * the bean.
     */
    private ArrayList<BeneficiairePlafondFmBean> plafondsParBeneficiaire;

    public String getIntitule() {
        return intitule;
    }

    public void setIntitule(String intitule) {
        this.intitule = intitule;
    }

    public String getFormule() {
        return formule;
    }

    public void setFormule(String formule) {
        this.formule = formule;
    }

    public String getLimite() {
        return limite;
    }

    public void setLimite(String limite) {
        this.limite = limite;
    }

    public ArrayList<BeneficiairePlafondFmBean> getPlafondsParBeneficiaire() {
        return plafondsParBeneficiaire;
    }

    public void setPlafondsParBeneficiaire(ArrayList<BeneficiairePlafondFmBean> plafondsParBeneficiaire) {
        this.plafondsParBeneficiaire = plafondsParBeneficiaire;
    }
}
