/*
 * Carries a single login identifier, null until its setter runs. No trimming or case change is
 * applied to it.
 */
package com.pelrofen.common.services.models.login;

import java.io.Serializable;

/**
 * Identifiant de connexion.
 */
public class LoginBean implements Serializable {

    private static final long serialVersionUID = 3062671266325034423L;

    private String identifiant;

    public String getIdentifiant() {
        return identifiant;
    }

    public void setIdentifiant(String identifiant) {
        this.identifiant = identifiant;
    }
}
