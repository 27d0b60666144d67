/*
 * Has no fields of its own; the explicit serialVersionUID keeps its serialized form stable.
 */
package com.pelrofen.common.services.models.commercial;

import java.io.Serializable;

/**
 * Entreprise concernée par un rendez-vous.
 */
public class EntrepriseBean implements Serializable {

    private static final long serialVersionUID = -466553490513064043L;
}
