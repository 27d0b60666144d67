/*
 * Serializable holder of one social-security number, kept as a string.
 */
package com.pelrofen.common.services.models.abonnes.fm.pec;

import java.io.Serializable;

/**
 * Numéro de sécurité sociale sous lequel un bénéficiaire est assuré.
 */
public class AssureCarteSsPecBean implements Serializable {

    private static final long serialVersionUID = -7823768160618819007L;

    /**
     * A string keeps leading zeros as sent; no check digit or length is verified.
     */
    private String numeroSS;

    public String getNumeroSS() {
        return numeroSS;
    }

    public void setNumeroSS(String numeroSS) {
        this.numeroSS = numeroSS;
    }
}
