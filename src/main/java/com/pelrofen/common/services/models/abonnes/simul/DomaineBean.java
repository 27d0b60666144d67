/*
 * Has no fields of its own; the explicit serialVersionUID keeps its serialized identity fixed
 * across recompiles.
 */
package com.pelrofen.common.services.models.abonnes.simul;

import java.io.Serializable;

/**
 * Un domaine de la liste ListeLibellesRemboursementReponse.
 */
public class DomaineBean implements Serializable {

    private static final long serialVersionUID = 7938420873548146260L;
}
