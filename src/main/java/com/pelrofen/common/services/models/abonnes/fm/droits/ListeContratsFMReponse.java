/*
 * A typed list of ContratFmBean used as a response container.
 */
package com.pelrofen.common.services.models.abonnes.fm.droits;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Subclassing keeps ContratFmBean as the element type at runtime, so Jackson can bind a JSON array
 * into this class directly.
 */
public class ListeContratsFMReponse extends ArrayList<ContratFmBean> implements Serializable {

    private static final long serialVersionUID = -8134809228821356202L;
}
