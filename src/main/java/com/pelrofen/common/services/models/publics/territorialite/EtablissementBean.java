package com.pelrofen.common.services.models.publics.territorialite;

import java.io.Serializable;

/**
 * Littering Bean Class Etablissement
 *
 * @package com.pelrofen.common.services.models.publics.territorialite
 * @file EtablissementBean.java
 */
public class EtablissementBean implements Serializable {

    /**
     * Keep this value fixed while serialized subclasses and instances must stay compatible.
     */
    private static final long serialVersionUID = -3985415017125100963L;
    private AdresseBean adresse;
    private String code;
    private TelephoneBean[] faxList;
    private PlageDatesBean[] fermeturesExceptionnelles;
    private String libelle;
    private String muna;
    private String[] permanences;
    private TelephoneBean[] telephoneList;
    private String type;

    /**
     * Constructeur vide
     */
    public EtablissementBean() {
        // Leaves every field null, including the arrays, so readers must handle a null where a
        // list is expected.
        super();
    }

    /**
     * Constructeur Complet
     */
    public EtablissementBean(AdresseBean adresse, String code, TelephoneBean[] faxList, PlageDatesBean[] fermeturesExceptionnelles,
            String libelle, String muna, String[] permanences, TelephoneBean[] telephoneList, String type) {
        // This constructor stores references as given, with no copies and no null checks.
        this.adresse = adresse;
        this.code = code;
        // faxList and telephoneList have the same type, so swapping them at a call site still
        // compiles.
        this.faxList = faxList;
        this.fermeturesExceptionnelles = fermeturesExceptionnelles;
        this.libelle = libelle;
        this.muna = muna;
        this.permanences = permanences;
        this.telephoneList = telephoneList;
        this.type = type;
    }

    /**
     * @return the adresse
     */
    public AdresseBean getAdresse() {
        return adresse;
    }

    /**
     * @param adresse
     *            the adresse to set
     */
    public void setAdresse( AdresseBean adresse ) {
        this.adresse = adresse;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code
     *            the code to set
     */
    public void setCode( String code ) {
        this.code = code;
    }

    /**
     * @return the faxList
     */
    public TelephoneBean[] getFaxList() {
        // Returns the stored array, not a copy; writing into it changes this bean.
        return faxList;
    }

    /**
     * @param faxList
     *            the faxList to set
     */
    public void setFaxList( TelephoneBean[] faxList ) {
        this.faxList = faxList;
    }

    /**
     * @return the fermeturesExceptionnelles
     */
    public PlageDatesBean[] getFermeturesExceptionnelles() {
        return fermeturesExceptionnelles;
    }

    /**
     * @param fermeturesExceptionnelles
     *            the fermeturesExceptionnelles to set
     */
    public void setFermeturesExceptionnelles( PlageDatesBean[] fermeturesExceptionnelles ) {
        this.fermeturesExceptionnelles = fermeturesExceptionnelles;
    }

    /**
     * @return the libelle
     */
    public String getLibelle() {
        return libelle;
    }

    /**
     * @param libelle
     *            the libelle to set
     */
    public void setLibelle( String libelle ) {
        this.libelle = libelle;
    }

    /**
     * @return the muna
     */
    public String getMuna() {
        return muna;
    }

    /**
     * @param muna
     *            the muna to set
     */
    public void setMuna( String muna ) {
        this.muna = muna;
    }

    /**
     * @return the permanences
     */
    public String[] getPermanences() {
        // Returns the stored array itself; callers that change it change this bean.
        return permanences;
    }

    /**
     * @param permanences
     *            the permanences to set
     */
    public void setPermanences( String[] permanences ) {
        this.permanences = permanences;
    }

    /**
     * @return the telephoneList
     */
    public TelephoneBean[] getTelephoneList() {
        return telephoneList;
    }

    /**
     * @param telephoneList
     *            the telephoneList to set
     */
    public void setTelephoneList( TelephoneBean[] telephoneList ) {
        this.telephoneList = telephoneList;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type
     *            the type to set
     */
    public void setType( String type ) {
        this.type = type;
    }

}
