/*
 * Five-string header built field by field through setters. Jackson maps each getter/setter pair to
 * the JSON key of the same name and skips unknown keys when reading.
 */
package com.pelrofen.common.services.helpers.http;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Header of a request envelope: day (yyyyMMdd), time, emitting device, session and app version.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnteteRequest implements Serializable {

    /**
     * Fixed serial version for Java serialization.
     */
    private static final long serialVersionUID = -276804940145439964L;

    /**
     * Plain text, so nothing here enforces the day format; the caller must build it.
     */
    private String date;
    /**
     * Also plain text, with no format checked.
     */
    private String heure;
    private String emetteur;
    private String sessionId;
    private String version;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHeure() {
        return heure;
    }

    public void setHeure(String heure) {
        this.heure = heure;
    }

    public String getEmetteur() {
        return emetteur;
    }

    public void setEmetteur(String emetteur) {
        this.emetteur = emetteur;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
