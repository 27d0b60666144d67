/*
 * Gives a list of AdresseBean its own type, so reflection can read the element type.
 */
package com.pelrofen.common.services.models.abonnes.seveane;

import java.io.Serializable;
import java.util.ArrayList;

public class SeveaneListeCPVilleReponse extends ArrayList<AdresseBean> implements Serializable {
    
    private static final long serialVersionUID = 1823476571362419045L;
    
}
