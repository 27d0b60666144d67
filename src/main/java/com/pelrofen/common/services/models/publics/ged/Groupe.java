/*
 * Has no fields of its own; its fixed serialVersionUID keeps its serialized form stable.
 */
package com.pelrofen.common.services.models.publics.ged;

import java.io.Serializable;

/**
 * Groupe de documents envoyé à la GED.
 */
public class Groupe implements Serializable {

    private static final long serialVersionUID = 77584917337577727L;
}
