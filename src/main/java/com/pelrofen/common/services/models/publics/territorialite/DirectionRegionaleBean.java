/*
 * Describes a DirectionRegionale as an EtablissementBean plus the AgenceConseilBean entries
 * attached to it. The full constructor fills the nine inherited values through the parent, then
 * stores the array. The empty constructor leaves the array null until setAgencesConseils is
 * called.
 */
package com.pelrofen.common.services.models.publics.territorialite;

import java.io.Serializable;

/**
 * Littering Bean Class DirectionRegionale
 *
 * @package com.pelrofen.common.services.models.publics.territorialite
 * @file DirectionRegionaleBean.java
 */
public class DirectionRegionaleBean extends EtablissementBean implements Serializable {

    private static final long serialVersionUID = -6433019827459915699L;
    /**
     * Resolves to the AgenceConseilBean of this same package, since no import names another one.
     */
    private AgenceConseilBean[] agencesConseils;

    /**
     * Constructeur vide
     */
    public DirectionRegionaleBean() {
        super();
    }

    /**
     * Constructeur complet
     */
    public DirectionRegionaleBean(AdresseBean adresse, String code, TelephoneBean[] faxList, PlageDatesBean[] fermeturesExceptionnelles, String libelle, String muna, String[] permanences, TelephoneBean[] telephoneList, String type,
            AgenceConseilBean[] agencesConseils) {
        super(adresse, code, faxList, fermeturesExceptionnelles, libelle, muna, permanences, telephoneList, type);
        this.agencesConseils = agencesConseils;
    }

    /**
     * @return the agencesConseils.
     */
    public AgenceConseilBean[] getAgencesConseils() {
        // Returns the stored array itself, so changes to its elements show in this bean.
        return agencesConseils;
    }

    /**
     * @param agencesConseils the agencesConseils to set.
     */
    public void setAgencesConseils(AgenceConseilBean[] agencesConseils) {
        this.agencesConseils = agencesConseils;
    }

}
