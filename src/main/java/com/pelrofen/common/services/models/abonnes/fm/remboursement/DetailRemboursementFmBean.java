/*
 * Groups one beneficiary's identity with the act lines of a statement. The getter returns the very
 * list the setter received, so a caller adding to the returned list changes this bean.
 */
package com.pelrofen.common.services.models.abonnes.fm.remboursement;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Détail d'un décompte pour un bénéficiaire, avec ses lignes d'actes.
 */
public class DetailRemboursementFmBean implements Serializable {

    private static final long serialVersionUID = -7615766033951943081L;

    private String nomBeneficiaire;
    private String prenomBeneficiaire;
    /**
     * Birth date as text; no format is enforced here.
     */
    private String dateNaissanceBeneficiaire;
    /**
     * Stays null until the setter runs, because no constructor creates a list. Code that iterates
     * over it must expect null.
     */
    private ArrayList<LigneDetailRemboursementFmBean> listeLignesDetailRemboursement;

    public String getNomBeneficiaire() {
        return nomBeneficiaire;
    }

    public void setNomBeneficiaire(String nomBeneficiaire) {
        this.nomBeneficiaire = nomBeneficiaire;
    }

    public String getPrenomBeneficiaire() {
        return prenomBeneficiaire;
    }

    public void setPrenomBeneficiaire(String prenomBeneficiaire) {
        this.prenomBeneficiaire = prenomBeneficiaire;
    }

    public String getDateNaissanceBeneficiaire() {
        return dateNaissanceBeneficiaire;
    }

    public void setDateNaissanceBeneficiaire(String dateNaissanceBeneficiaire) {
        this.dateNaissanceBeneficiaire = dateNaissanceBeneficiaire;
    }

    public ArrayList<LigneDetailRemboursementFmBean> getListeLignesDetailRemboursement() {
        return listeLignesDetailRemboursement;
    }

    public void setListeLignesDetailRemboursement(ArrayList<LigneDetailRemboursementFmBean> listeLignesDetailRemboursement) {
        this.listeLignesDetailRemboursement = listeLignesDetailRemboursement;
    }
}
