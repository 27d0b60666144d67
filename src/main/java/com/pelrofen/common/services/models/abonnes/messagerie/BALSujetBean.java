/*
 * Has no fields of its own; the fixed serialVersionUID keeps earlier serialized instances readable
 * after rebuilds.
 */
package com.pelrofen.common.services.models.abonnes.messagerie;

import java.io.Serializable;

/**
 * Un sujet de message de la liste BALListeObjetsReponse.
 */
public class BALSujetBean implements Serializable {

    private static final long serialVersionUID = 4060808272935292946L;
}
