/*
 * Has no fields of its own; the fixed serialVersionUID keeps its serialized form stable across
 * builds.
 */
package com.pelrofen.common.services.models.login;

import java.io.Serializable;

/**
 * Résultat d'une connexion ou d'une vérification de jeton.
 */
public class LoginResultBean implements Serializable {

    private static final long serialVersionUID = -307240559380419759L;
}
