/*
 * Describes one contract with a flat set of String attributes (produit, libelle, period bounds,
 * typeAdhesion, couverture, options, insurers, siret and several other values), a boxed Boolean
 * partSSIncluse, a list of BeneficiaireFmBean and one DetailDesGarantiesFmBean. The class only
 * carries these values: getters and setters store and return references without copying or
 * checking. ListeContratsFMReponse groups several instances. Because nested objects are held by
 * reference, passing the same list or details bean to two contracts makes them share it.
 */
package com.pelrofen.common.services.models.abonnes.fm.droits;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * With ignoreUnknown, Jackson skips JSON properties that match no field or setter here instead of
 * throwing. Extra properties in the input therefore do not break binding, but a misspelled
 * property name is dropped silently and its field stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContratFmBean implements Serializable {


    /**
     * Changing this value makes serialized instances written with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -5130161393782893087L;
    private String produit;
    private String libelle;
    /**
     * Both period bounds are Strings; no date format is enforced and nothing checks that
     * dateDebutPeriode comes before dateFinPeriode.
     */
    private String dateDebutPeriode;
    private String dateFinPeriode;
    private String typeAdhesion;
    private String couverture;
    private String pseudo;
    private String option;
    private String sousOption;
    private String institution;
    private String assureur;
    private String coAssureur;
    private String souscritPar;
    private String siret;
    private String collectif;
    /**
     * Like the attributes above, these are free Strings; any yes/no meaning they carry depends on
     * the text sent and on the code that reads it.
     */
    private String nonConventionne;
    private String enfantsMoins26;
    private String presencePlus;
    private String plafondConso;
    private String institutionPartenaire;
    /**
     * A boxed Boolean has three states: true, false, and null when unset. Unboxing it into a
     * boolean while it is null throws NullPointerException.
     */
    private Boolean partSSIncluse;
    private ArrayList<BeneficiaireFmBean> beneficiaires;
    private DetailDesGarantiesFmBean detailDesGaranties;
    /**
     * Not among the constructor's parameters, so it stays null after the all-arguments constructor
     * until setSurComplementaireNonResponsable is called.
     */
    private String surComplementaireNonResponsable;


    public ContratFmBean() {
    }

    /**
     * Arguments follow field-declaration order up to detailDesGaranties, and isPartSSIncluse fills
     * partSSIncluse. Twenty String parameters sit in a row, so swapping two of them still
     * compiles; when only some values are known, the no-argument constructor plus setters avoids
     * that risk.
     */
    public ContratFmBean(String produit, String libelle, String dateDebutPeriode, String dateFinPeriode, String typeAdhesion,
                         String couverture, String pseudo, String option, String sousOption, String institution, String assureur,
                         String coAssureur, String souscritPar, String siret, String collectif, String nonConventionne,
                         String enfantsMoins26, String presencePlus, String plafondConso, String institutionPartenaire,
                         Boolean isPartSSIncluse, ArrayList<BeneficiaireFmBean> beneficiaires, DetailDesGarantiesFmBean detailDesGaranties) {

        this.produit = produit;
        this.libelle = libelle;
        this.dateDebutPeriode = dateDebutPeriode;
        this.dateFinPeriode = dateFinPeriode;
        this.typeAdhesion = typeAdhesion;
        this.couverture = couverture;
        this.pseudo = pseudo;
        this.option = option;
        this.sousOption = sousOption;
        this.institution = institution;
        this.assureur = assureur;
        this.coAssureur = coAssureur;
        this.souscritPar = souscritPar;
        this.siret = siret;
        this.collectif = collectif;
        this.nonConventionne = nonConventionne;
        this.enfantsMoins26 = enfantsMoins26;
        this.presencePlus = presencePlus;
        this.plafondConso = plafondConso;
        this.institutionPartenaire = institutionPartenaire;
        this.partSSIncluse = isPartSSIncluse;
        this.beneficiaires = beneficiaires;
        this.detailDesGaranties = detailDesGaranties;
    }


    public String getProduit() {
        return produit;
    }

    public void setProduit(String produit) {
        this.produit = produit;
    }

    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public String getDateDebutPeriode() {
        return dateDebutPeriode;
    }

    public void setDateDebutPeriode(String dateDebutPeriode) {
        this.dateDebutPeriode = dateDebutPeriode;
    }

    public String getDateFinPeriode() {
        return dateFinPeriode;
    }

    public void setDateFinPeriode(String dateFinPeriode) {
        this.dateFinPeriode = dateFinPeriode;
    }

    public String getTypeAdhesion() {
        return typeAdhesion;
    }

    public void setTypeAdhesion(String typeAdhesion) {
        this.typeAdhesion = typeAdhesion;
    }

    public String getCouverture() {
        return couverture;
    }

    public void setCouverture(String couverture) {
        this.couverture = couverture;
    }

    public String getPseudo() {
        return pseudo;
    }

    public void setPseudo(String pseudo) {
        this.pseudo = pseudo;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getSousOption() {
        return sousOption;
    }

    public void setSousOption(String sousOption) {
        this.sousOption = sousOption;
    }

    public String getInstitution() {
        return institution;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public String getAssureur() {
        return assureur;
    }

    public void setAssureur(String assureur) {
        this.assureur = assureur;
    }

    public String getCoAssureur() {
        return coAssureur;
    }

    public void setCoAssureur(String coAssureur) {
        this.coAssureur = coAssureur;
    }

    public String getSouscritPar() {
        return souscritPar;
    }

    public void setSouscritPar(String souscritPar) {
        this.souscritPar = souscritPar;
    }

    public String getSiret() {
        return siret;
    }

    public void setSiret(String siret) {
        this.siret = siret;
    }

    public String getCollectif() {
        return collectif;
    }

    public void setCollectif(String collectif) {
        this.collectif = collectif;
    }

    public String getNonConventionne() {
        return nonConventionne;
    }

    public void setNonConventionne(String nonConventionne) {
        this.nonConventionne = nonConventionne;
    }

    public String getEnfantsMoins26() {
        return enfantsMoins26;
    }

    public void setEnfantsMoins26(String enfantsMoins26) {
        this.enfantsMoins26 = enfantsMoins26;
    }

    public String getPresencePlus() {
        return presencePlus;
    }

    public void setPresencePlus(String presencePlus) {
        this.presencePlus = presencePlus;
    }

    public String getPlafondConso() {
        return plafondConso;
    }

    public void setPlafondConso(String plafondConso) {
        this.plafondConso = plafondConso;
    }

    public String getInstitutionPartenaire() {
        return institutionPartenaire;
    }

    public void setInstitutionPartenaire(String institutionPartenaire) {
        this.institutionPartenaire = institutionPartenaire;
    }

    /**
     * Returns the boxed value, possibly null; a caller writing if (bean.isPartSSIncluse()) gets a
     * NullPointerException when it was never set.
     */
    public Boolean isPartSSIncluse() {
        return partSSIncluse;
    }

    public void setPartSSIncluse(Boolean isPartSSIncluse) {
        this.partSSIncluse = isPartSSIncluse;
    }

    /**
     * Returns the stored list itself, not a copy; adding to it changes this contract's
     * beneficiaires.
     */
    public ArrayList<BeneficiaireFmBean> getBeneficiaires() {
        return beneficiaires;
    }

    public void setBeneficiaires(ArrayList<BeneficiaireFmBean> beneficiaires) {
        this.beneficiaires = beneficiaires;
    }

    /**
     * Returns the shared instance; changes made through it are visible to every holder of the same
     * reference.
     */
    public DetailDesGarantiesFmBean getDetailDesGaranties() {
        return detailDesGaranties;
    }

    public void setDetailDesGaranties(DetailDesGarantiesFmBean detailDesGaranties) {
        this.detailDesGaranties = detailDesGaranties;
    }

    public String getSurComplementaireNonResponsable() {
        return surComplementaireNonResponsable;
    }

    public void setSurComplementaireNonResponsable(String surComplementaireNonResponsable) {
        this.surComplementaireNonResponsable = surComplementaireNonResponsable;
    }
}
