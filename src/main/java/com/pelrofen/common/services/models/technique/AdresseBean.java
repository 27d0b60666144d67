/*
 * Adds no field or method to the directory address it extends; it only declares its own serial
 * version for Java serialization.
 */
package com.pelrofen.common.services.models.technique;

/**
 * Adresse d'un établissement (agence, direction régionale).
 * The fields (rue, compléments, code postal, ville, latitude, longitude, all text) are those of
 * the directory address it extends.
 */
public class AdresseBean extends com.pelrofen.common.services.models.abonnes.seveane.AdresseBean {

    private static final long serialVersionUID = -6031883965761339745L;
}
