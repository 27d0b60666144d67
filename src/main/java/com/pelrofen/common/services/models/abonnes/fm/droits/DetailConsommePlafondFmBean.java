/*
 * Serializable type with no fields declared; only the serial version is fixed.
 */
package com.pelrofen.common.services.models.abonnes.fm.droits;

import java.io.Serializable;

/**
 * Détail de la consommation d'un plafond par un bénéficiaire.
 */
public class DetailConsommePlafondFmBean implements Serializable {

    private static final long serialVersionUID = -1265910898746078161L;
}
