/*
 * Models an AgenceConseil as an EtablissementBean with no fields of its own. Every value lives in
 * the parent and is set through the inherited setters or the full constructor.
 */
package com.pelrofen.common.services.models.publics.territorialite;

import java.io.Serializable;

/**
 * Littering Bean Class AgenceConseil
 *
 * @package com.pelrofen.common.services.models.publics.territorialite
 * @file AgenceConseilBean.java
 */
public class AgenceConseilBean extends EtablissementBean implements Serializable {

    private static final long serialVersionUID = -8347292533962547337L;

    /**
     * Constructeur vide
     */
    public AgenceConseilBean() {
        super();
    }

    /**
     * Constructeur complet
     */

    public AgenceConseilBean(AdresseBean adresse, String code, TelephoneBean[] faxList, PlageDatesBean[] fermeturesExceptionnelles, String libelle, String muna, String[] permanences, TelephoneBean[] telephoneList, String type) {
        // Passes all nine values to the parent in the order it receives them. Several are Strings,
        // so a swapped argument still compiles.
        super(adresse, code, faxList, fermeturesExceptionnelles, libelle, muna, permanences, telephoneList, type);
    }

}
