/*
 * Holds one entry of the form type, nom, prenom, with plafondEstAtteint, consommeGlobal,
 * soldeGlobal, dateMaj and a list of DetailConsommePlafondFmBean items. Every scalar is kept as a
 * String exactly as supplied, with no parsing, checking or defaults, so callers format and
 * interpret the values themselves. Getters and setters store and return references without
 * copying.
 */
package com.pelrofen.common.services.models.abonnes.fm.droits;

import java.io.Serializable;
import java.util.ArrayList;

public class BeneficiairePlafondFmBean implements Serializable {

    /**
     * Java serialization compares this value with the one in the stream, so changing it makes
     * instances written earlier fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = -2773104000766281339L;
    private String type;
    private String nom;
    private String prenom;
    /**
     * A String, not a boolean: any test on it is a text comparison, and null means it was never
     * set.
     */
    private String plafondEstAtteint;
    private String consommeGlobal;
    private String soldeGlobal;
    private String dateMaj;
    private ArrayList<DetailConsommePlafondFmBean> detailsConsommes;

    public BeneficiairePlafondFmBean() {
    }

    /**
     * Parameter isPlafondAtteint fills plafondEstAtteint and dateMAJ fills dateMaj. The list is
     * stored by reference, so later changes to the caller's list show through this bean.
     */
    public BeneficiairePlafondFmBean(String type, String nom, String prenom, String isPlafondAtteint,
                                     String consommeGlobal, String soldeGlobal, String dateMAJ, ArrayList<DetailConsommePlafondFmBean> detailsConso) {

        this.type = type;
        this.nom = nom;
        this.prenom = prenom;
        this.plafondEstAtteint = isPlafondAtteint;
        this.consommeGlobal = consommeGlobal;
        this.soldeGlobal = soldeGlobal;
        this.dateMaj = dateMAJ;
        this.detailsConsommes = detailsConso;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getPlafondEstAtteint() {
        return plafondEstAtteint;
    }

    public void setPlafondEstAtteint(String plafondEstAtteint) {
        this.plafondEstAtteint = plafondEstAtteint;
    }

    public String getConsommeGlobal() {
        return consommeGlobal;
    }

    public void setConsommeGlobal(String consommeGlobal) {
        this.consommeGlobal = consommeGlobal;
    }

    public String getSoldeGlobal() {
        return soldeGlobal;
    }

    public void setSoldeGlobal(String soldeGlobal) {
        this.soldeGlobal = soldeGlobal;
    }

    public String getDateMaj() {
        return dateMaj;
    }

    public void setDateMaj(String dateMaj) {
        this.dateMaj = dateMaj;
    }

    /**
     * Returns the live list, or null when none was set; adding to it changes this bean's details.
     */
    public ArrayList<DetailConsommePlafondFmBean> getDetailsConsommes() {
        return detailsConsommes;
    }

    public void setDetailsConsommes(ArrayList<DetailConsommePlafondFmBean> detailsConsommes) {
        this.detailsConsommes = detailsConsommes;
    }
}
