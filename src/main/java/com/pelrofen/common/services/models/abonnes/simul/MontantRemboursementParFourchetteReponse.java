/*
 * Gives a list of MontantRemboursementBean its own type, so reflection can read the element type.
 */
package com.pelrofen.common.services.models.abonnes.simul;

import java.io.Serializable;
import java.util.ArrayList;

public class MontantRemboursementParFourchetteReponse extends ArrayList<MontantRemboursementBean> implements
    Serializable {
    
    private static final long serialVersionUID = 4511245808699560208L;
    
}
