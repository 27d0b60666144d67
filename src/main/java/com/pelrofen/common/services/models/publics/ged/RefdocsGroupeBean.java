/*
 * Has no fields of its own; the explicit serialVersionUID keeps its serialized form stable across
 * builds.
 */
package com.pelrofen.common.services.models.publics.ged;

import java.io.Serializable;

/**
 * Un groupe de références documentaires de RefdocsResponse.
 */
public class RefdocsGroupeBean implements Serializable {

    private static final long serialVersionUID = 8140682052089874515L;
}
