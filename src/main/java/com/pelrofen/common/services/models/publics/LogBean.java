/*
 * Pairs a level with a message, set through the two-argument constructor or the setters. Both are
 * stored exactly as given.
 */
package com.pelrofen.common.services.models.publics;

import java.io.Serializable;

/**
 * Une trace envoyée au serveur: un niveau et un message.
 */
public class LogBean implements Serializable {

    private static final long serialVersionUID = 807401777098491370L;

    /**
     * Free text: any level name is accepted, so a misspelled level reaches the server unchanged.
     */
    private String level;
    private String message;

    public LogBean() {
    }

    public LogBean(String level, String message) {
        this.level = level;
        this.message = message;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
