/*
 * Extends the technique EtablissementBean with one telephone String and a horaires array. The
 * single number is kept apart from the inherited telephoneList, and no code keeps the two in step.
 */
package com.pelrofen.common.services.models.technique;

import java.io.Serializable;

/**
 * Littering Bean Class DirectionRegionaleBean
 * 
 * @package com.pelrofen.common.services.models.technique
 * @file DirectionRegionaleBean.java
 */
public class DirectionRegionaleBean extends EtablissementBean implements Serializable {

    private static final long serialVersionUID = -7543084078514262812L;

    // Attributs
    private String telephone;
    private String[] horaires;

    // Constructeur vide
    public DirectionRegionaleBean() {
        super();
    }

    // Constructeur complet
    public DirectionRegionaleBean(String id, String libelle, AdresseBean adresse, TelephoneBean[] telephoneList, TelephoneBean[] faxList, PlageDatesBean[] fermeturesExceptionnelles,
            String type, String telephone, String[] horaires) {
        // Passes the first seven values to the parent unchanged, then stores telephone and
        // horaires. The empty constructor leaves both null.
        super(id, libelle, adresse, telephoneList, faxList, fermeturesExceptionnelles, type);
        this.telephone = telephone;
        this.horaires = horaires;
    }

    // Getteurs & Setteurs

    public String[] getHoraires() {
        // Returns the stored array itself, not a copy.
        return horaires;
    }

    public void setHoraires( String[] horaires ) {
        this.horaires = horaires;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone( String telephone ) {
        this.telephone = telephone;
    }
}
