package com.pelrofen.common.services.models.abonnes.simul;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Bare list type so a JSON array of DomaineBean binds to a concrete class.
 */
public class ListeLibellesRemboursementReponse extends ArrayList<DomaineBean> implements
    Serializable {
    
    private static final long serialVersionUID = -6438270755221880823L;
    
}
