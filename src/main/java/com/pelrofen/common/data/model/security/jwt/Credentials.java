/*
 * Mutable pair of login strings; both stay null until their setters are called.
 */
package com.pelrofen.common.data.model.security.jwt;

/**
 * Login and password sent as the JSON body of the authentication calls.
 */
public class Credentials {
    /**
     * Stored exactly as given, with no trimming or check.
     */
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
