/*
 * Gives a list of PsBean its own type, so reflection can read the element type.
 */
package com.pelrofen.common.services.models.abonnes.seveane;

import java.io.Serializable;
import java.util.ArrayList;

public class SeveaneListePsReponse extends ArrayList<PsBean> implements Serializable {
    
    private static final long serialVersionUID = 657489298898151852L;
    
}
