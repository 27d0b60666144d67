/*
 * Carries, on top of what AccueilBean holds, String flags and phone numbers for the epargne,
 * assurance and sante contracts, two String status values, and a boolean switch for each menu
 * entry. Every member is a plain field with a getter and setter. No code ties a flag to its phone
 * number or to a menu switch, so each value is set on its own. The boolean accessors use the get
 * prefix, which Jackson and JavaBeans accept for a primitive boolean just as they accept is.
 */
package com.pelrofen.common.services.models.technique;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Makes Jackson skip JSON properties that have no matching field instead of failing, so a payload
 * with extra keys still maps onto this bean.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class AccueilEssentielBean extends AccueilBean implements Serializable {

    /**
     * The possede fields are Strings, not booleans. The class never checks their values, so any
     * text, including null, is kept as given.
     */
    private String possedeContratEpargne;
    /**
     * Phone numbers are raw Strings with no format check. They read as null until a setter or the
     * JSON mapping fills them.
     */
    private String numTelEpargne;
    private String possedeContratAssurance;
    private String numTelAssurance;
    private String possedeContratSante;
    private String numTelSante;
    /**
     * estAllocataire and estActif are Strings too, so callers compare text values rather than test
     * a boolean.
     */
    private String estAllocataire;
    private String estActif;
    /**
     * The menu switches are primitive booleans. A switch that is never set, or that a JSON payload
     * omits, reads as false; it can never be null.
     */
    private boolean menuMonEpargne;
    private boolean menuPasEpargne;
    private boolean menuMaRetraite;
    private boolean menuMaFutureRetraite;
    private boolean menuLaRetraite;
    private boolean menuDeclarerSinistre;
    private boolean menuAssurance;
    private boolean menuRAP;
    private boolean menuRIS;
    private boolean menuPaiementRetraite;
    private boolean menuReeditionFiscale;
    /**
     * This is the last of the menu switches. Each one has its own getter and setter, and none is
     * derived from the contract fields above.
     */
    private boolean menuAllocationReversion;

    /**
     * Returns the stored String as is, with no conversion to a boolean.
     */
    public String getPossedeContratEpargne() {
        return possedeContratEpargne;
    }

    public void setPossedeContratEpargne( String possedeContratEpargne ) {
        this.possedeContratEpargne = possedeContratEpargne;
    }

    public String getNumTelEpargne() {
        return numTelEpargne;
    }

    public void setNumTelEpargne( String numTelEpargne ) {
        this.numTelEpargne = numTelEpargne;
    }

    /**
     * As with the epargne pair, the assurance flag and its phone number are independent fields:
     * setting one neither clears nor fills the other.
     */
    public String getPossedeContratAssurance() {
        return possedeContratAssurance;
    }

    public void setPossedeContratAssurance( String possedeContratAssurance ) {
        this.possedeContratAssurance = possedeContratAssurance;
    }

    public String getNumTelAssurance() {
        return numTelAssurance;
    }

    public void setNumTelAssurance( String numTelAssurance ) {
        this.numTelAssurance = numTelAssurance;
    }

    public String getPossedeContratSante() {
        return possedeContratSante;
    }

    public void setPossedeContratSante( String possedeContratSante ) {
        this.possedeContratSante = possedeContratSante;
    }

    public String getNumTelSante() {
        return numTelSante;
    }

    public void setNumTelSante( String numTelSante ) {
        this.numTelSante = numTelSante;
    }

    /**
     * @return the estAllocataire
     */
    public String getEstAllocataire() {
        return estAllocataire;
    }

    /**
     * @param estAllocataire
     *            the estAllocataire to set
     */
    public void setEstAllocataire( String estAllocataire ) {
        this.estAllocataire = estAllocataire;
    }

    /**
     * @return the estActif
     */
    public String getEstActif() {
        return estActif;
    }

    /**
     * @param estActif
     *            the estActif to set
     */
    public void setEstActif( String estActif ) {
        this.estActif = estActif;
    }

    /**
     * @return the menuMonEpargne
     */
    public boolean getMenuMonEpargne() {
        // Named with get rather than is. Jackson still maps it to the property menuMonEpargne, so
        // renaming it to isMenuMonEpargne keeps the same JSON key.
        return menuMonEpargne;
    }

    /**
     * @param menuMonEpargne
     *            the menuMonEpargne to set
     */
    public void setMenuMonEpargne( boolean menuMonEpargne ) {
        this.menuMonEpargne = menuMonEpargne;
    }

    /**
     * @return the menuPasEpargne
     */
    public boolean getMenuPasEpargne() {
        return menuPasEpargne;
    }

    /**
     * @param menuPasEpargne
     *            the menuPasEpargne to set
     */
    public void setMenuPasEpargne( boolean menuPasEpargne ) {
        this.menuPasEpargne = menuPasEpargne;
    }

    /**
     * @return the menuMaRetraite
     */
    public boolean getMenuMaRetraite() {
        return menuMaRetraite;
    }

    /**
     * @param menuMaRetraite
     *            the menuMaRetraite to set
     */
    public void setMenuMaRetraite( boolean menuMaRetraite ) {
        this.menuMaRetraite = menuMaRetraite;
    }

    /**
     * @return the menuMaFutureRetraite
     */
    public boolean getMenuMaFutureRetraite() {
        return menuMaFutureRetraite;
    }

    /**
     * @param menuMaFutureRetraite
     *            the menuMaFutureRetraite to set
     */
    public void setMenuMaFutureRetraite( boolean menuMaFutureRetraite ) {
        this.menuMaFutureRetraite = menuMaFutureRetraite;
    }

    /**
     * @return the menuLaRetraite
     */
    public boolean getMenuLaRetraite() {
        return menuLaRetraite;
    }

    /**
     * @param menuLaRetraite
     *            the menuLaRetraite to set
     */
    public void setMenuLaRetraite( boolean menuLaRetraite ) {
        this.menuLaRetraite = menuLaRetraite;
    }

    /**
     * @return the menuDeclarerSinistre
     */
    public boolean getMenuDeclarerSinistre() {
        return menuDeclarerSinistre;
    }

    /**
     * @param menuDeclarerSinistre
     *            the menuDeclarerSinistre to set
     */
    public void setMenuDeclarerSinistre( boolean menuDeclarerSinistre ) {
        this.menuDeclarerSinistre = menuDeclarerSinistre;
    }

    /**
     * @return the menuAssurance
     */
    public boolean getMenuAssurance() {
        // Kept apart from possedeContratAssurance; the bean never derives this switch from that
        // String.
        return menuAssurance;
    }

    /**
     * @param menuAssurance
     *            the menuAssurance to set
     */
    public void setMenuAssurance( boolean menuAssurance ) {
        this.menuAssurance = menuAssurance;
    }

    /**
     * @return the menuRAP
     */
    public boolean getMenuRAP() {
        return menuRAP;
    }

    /**
     * @param menuRAP
     *            the menuRAP to set
     */
    public void setMenuRAP( boolean menuRAP ) {
        this.menuRAP = menuRAP;
    }

    /**
     * @return the menuRIS
     */
    public boolean getMenuRIS() {
        return menuRIS;
    }

    /**
     * @param menuRIS
     *            the menuRIS to set
     */
    public void setMenuRIS( boolean menuRIS ) {
        this.menuRIS = menuRIS;
    }

    /**
     * @return the menuPaiementRetraite
     */
    public boolean getMenuPaiementRetraite() {
        return menuPaiementRetraite;
    }

    /**
     * @param menuPaiementRetraite
     *            the menuPaiementRetraite to set
     */
    public void setMenuPaiementRetraite( boolean menuPaiementRetraite ) {
        this.menuPaiementRetraite = menuPaiementRetraite;
    }

    /**
     * @return the menuReeditionFiscale
     */
    public boolean getMenuReeditionFiscale() {
        return menuReeditionFiscale;
    }

    /**
     * @param menuReeditionFiscale
     *            the menuReeditionFiscale to set
     */
    public void setMenuReeditionFiscale( boolean menuReeditionFiscale ) {
        this.menuReeditionFiscale = menuReeditionFiscale;
    }

    /**
     * @return the menuAllocationReversion
     */
    public boolean getMenuAllocationReversion() {
        // Reads the flag exactly as last set, without consulting any other field.
        return menuAllocationReversion;
    }

    /**
     * @param menuAllocationReversion
     *            the menuAllocationReversion to set
     */
    public void setMenuAllocationReversion( boolean menuAllocationReversion ) {
        this.menuAllocationReversion = menuAllocationReversion;
    }

}
