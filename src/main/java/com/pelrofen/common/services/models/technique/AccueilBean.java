/*
 * The annotation makes Jackson skip JSON properties that have no matching field, instead of
 * failing the whole deserialization.
 */
package com.pelrofen.common.services.models.technique;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Base des données d'accueil.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccueilBean implements Serializable {

    private static final long serialVersionUID = 7423937209552900831L;
}
