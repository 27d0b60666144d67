/*
 * Represents a response as a plain list of CoordonneesGPSBean entries: the object is itself the
 * list, so Jackson writes it as a JSON array.
 */
package com.pelrofen.common.services.models.publics.gps;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Littering Bean Class CoordonneesGPSReponse
 *
 * @package com.pelrofen.common.services.models.publics.gps
 * @file CoordonneesGPSReponse.java
 */
public class CoordonneesGPSReponse extends ArrayList<CoordonneesGPSBean> implements Serializable {

    private static final long serialVersionUID = 1837948199756514094L;

    /**
     * Constructeur
     */
    public CoordonneesGPSReponse() {
        super();
    }

}
