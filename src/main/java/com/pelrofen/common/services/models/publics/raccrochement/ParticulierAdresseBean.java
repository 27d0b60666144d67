/*
 * Has no fields of its own; the fixed serialVersionUID keeps its serialized form stable across
 * builds.
 */
package com.pelrofen.common.services.models.publics.raccrochement;

import java.io.Serializable;

/**
 * Réponse du rattachement d'un particulier.
 */
public class ParticulierAdresseBean implements Serializable {

    private static final long serialVersionUID = 593371582906579032L;
}
