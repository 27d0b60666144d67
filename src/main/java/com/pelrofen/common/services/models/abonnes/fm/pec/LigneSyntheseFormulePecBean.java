/*
 * Serializable holder of a single line of text.
 */
package com.pelrofen.common.services.models.abonnes.fm.pec;

import java.io.Serializable;

/**
 * Une ligne de la synthèse de la demande de prise en charge.
 */
public class LigneSyntheseFormulePecBean implements Serializable {

    private static final long serialVersionUID = 8605183219827643560L;

    /**
     * Plain text, null until set; nothing formats or trims it here.
     */
    private String texte;

    public String getTexte() {
        return texte;
    }

    public void setTexte(String texte) {
        this.texte = texte;
    }
}
