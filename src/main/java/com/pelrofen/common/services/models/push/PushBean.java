package com.pelrofen.common.services.models.push;

import java.io.Serializable;

/**
 * Enregistrement du jeton de notification de l'appareil pour un utilisateur.
 */
public class PushBean implements Serializable {

    private static final long serialVersionUID = 2455161080550372006L;

    private String token;
    private String idUser;
    private String typeUser;
    private String idApp;
    private String os;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getTypeUser() {
        return typeUser;
    }

    public void setTypeUser(String typeUser) {
        this.typeUser = typeUser;
    }

    public String getIdApp() {
        return idApp;
    }

    public void setIdApp(String idApp) {
        this.idApp = idApp;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }
}
