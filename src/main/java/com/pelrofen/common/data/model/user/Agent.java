/*
 * Read-only holder: its private fields have no setters, so only reflective reading, such as JSON
 * parsing, can fill them.
 */
package com.pelrofen.common.data.model.user;

/**
 * Authenticated agent: the JWT and the user id returned by the agent login.
 */
public class Agent {
    private String jwt;
    private String userid;

    public String getJwt() {
        return jwt;
    }

    public String getUserid() {
        return userid;
    }
}
