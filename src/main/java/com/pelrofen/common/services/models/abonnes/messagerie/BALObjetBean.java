/*
 * Has no fields of its own; the explicit serialVersionUID keeps recompilation from changing its
 * serialized identity.
 */
package com.pelrofen.common.services.models.abonnes.messagerie;

import java.io.Serializable;

/**
 * Un objet de message de la liste BALListeObjetsSanteReponse.
 */
public class BALObjetBean implements Serializable {

    private static final long serialVersionUID = -1197850547359184901L;
}
