/*
 * Represents a response as a plain list of AgenceConseilBean entries from this package: the object
 * is itself the list, with nothing beyond what ArrayList holds.
 */
package com.pelrofen.common.services.models.publics.territorialite;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Littering Bean Class TerritorialiteACReponse
 *
 * @package com.pelrofen.common.services.models.publics.territorialite
 * @file TerritorialiteACReponse.java
 */
public class TerritorialiteACReponse extends ArrayList<AgenceConseilBean> implements Serializable {

    private static final long serialVersionUID = -1568846862229182024L;

    /**
     * Constructeur
     */
    public TerritorialiteACReponse() {
        super();
    }

}
