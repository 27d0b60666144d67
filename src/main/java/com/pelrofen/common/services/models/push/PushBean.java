/*
 * Collects a device token with user, user type and application identifiers, each set separately.
 * All stay null until set, and nothing checks that every one is filled.
 */
package com.pelrofen.common.services.models.push;

import java.io.Serializable;

/**
 * Enregistrement du jeton de notification de l'appareil pour un utilisateur.
 */
public class PushBean implements Serializable {

    private static final long serialVersionUID = 2455161080550372006L;

    /**
     * Each setToken call replaces this outright; no earlier token is kept.
     */
    private String token;
    private String idUser;
    private String typeUser;
    private String idApp;
    private String os;

    public void setToken(String token) {
        this.token = token;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public void setTypeUser(String typeUser) {
        this.typeUser = typeUser;
    }

    public void setIdApp(String idApp) {
        this.idApp = idApp;
    }

    public void setOs(String os) {
        this.os = os;
    }
}
