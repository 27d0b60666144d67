/*
 * Declares no fields of its own, so it can be serialized and, when read from JSON, every property
 * present is ignored rather than rejected.
 */
package com.pelrofen.common.services.models.technique;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Données d'accueil de l'application mobile.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccueilMobileBean implements Serializable {

    private static final long serialVersionUID = 7682655084703906459L;
}
