package com.pelrofen.common.services.models.publics.territorialite;

import java.io.Serializable;

/**
 * Littering Bean Class PlageDates
 *
 * @package com.pelrofen.common.services.models.publics.territorialite
 * @file PlageDatesBean.java
 */
public class PlageDatesBean implements Serializable {

    /**
     * Keep this value fixed while serialized date ranges must stay readable.
     */
    private static final long serialVersionUID = 2659454006605515694L;
    /**
     * Both bounds are free-form Strings, with no parsing and no check that dateDu comes before
     * dateAu.
     */
    private String dateAu;
    private String dateDu;

    /**
     * Constructeur vide
     */
    public PlageDatesBean() {
        super();
    }

    /**
     * Constructeur complet
     */
    public PlageDatesBean(String dateAu, String dateDu) {
        // The parameter order is dateAu then dateDu, the reverse of reading order, and swapping
        // them still compiles.
        this.dateAu = dateAu;
        this.dateDu = dateDu;
    }

    /**
     * @return the dateAu
     */
    public String getDateAu() {
        return dateAu;
    }

    /**
     * @param dateAu
     *            the dateAu to set
     */
    public void setDateAu( String dateAu ) {
        this.dateAu = dateAu;
    }

    /**
     * @return the dateDu
     */
    public String getDateDu() {
        return dateDu;
    }

    /**
     * @param dateDu
     *            the dateDu to set
     */
    public void setDateDu( String dateDu ) {
        this.dateDu = dateDu;
    }

}
