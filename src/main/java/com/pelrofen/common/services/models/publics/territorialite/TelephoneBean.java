package com.pelrofen.common.services.models.publics.territorialite;

import java.io.Serializable;

public class TelephoneBean implements Serializable {

    /**
     * Keep this value fixed while serialized phone entries must stay readable.
     */
    private static final long serialVersionUID = 1132665922543573106L;
    private String cible;
    private String numero;

    /**
     * Constructeur vide
     */
    public TelephoneBean() {
        super();
    }

    /**
     * Constructeur complet
     */
    public TelephoneBean(String cible, String numero) {
        // Both values are stored unchanged, with no format check on numero.
        super();
        this.cible = cible;
        this.numero = numero;
    }

    /**
     * @return the cible
     */
    public String getCible() {
        return cible;
    }

    /**
     * @param cible
     *            the cible to set
     */
    public void setCible( String cible ) {
        this.cible = cible;
    }

    /**
     * @return the numero
     */
    public String getNumero() {
        return numero;
    }

    /**
     * @param numero
     *            the numero to set
     */
    public void setNumero( String numero ) {
        this.numero = numero;
    }

}
