/*
 * Adds only its own serialVersionUID. All fields and accessors come from the parent address class,
 * so any change there reaches this class too.
 */
package com.pelrofen.common.services.models.publics.territorialite;

/**
 * Adresse d'une agence ou d'une direction régionale.
 * The fields (rue, compléments, code postal, ville, latitude, longitude, all text) are those of
 * the directory address it extends.
 */
public class AdresseBean extends com.pelrofen.common.services.models.abonnes.seveane.AdresseBean {

    private static final long serialVersionUID = -7196259490370508101L;
}
