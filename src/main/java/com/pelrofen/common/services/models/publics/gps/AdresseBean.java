/*
 * Adds only its own serialVersionUID; every field and accessor is inherited from the parent
 * address class.
 */
package com.pelrofen.common.services.models.publics.gps;

/**
 * Adresse de l'utilisateur trouvée par géolocalisation.
 * The fields (rue, compléments, code postal, ville, latitude, longitude, all text) are those of
 * the directory address it extends.
 */
public class AdresseBean extends com.pelrofen.common.services.models.abonnes.seveane.AdresseBean {

    private static final long serialVersionUID = 7999876251252863451L;
}
