/*
 * Two-field response header read by Jackson; extra keys in the JSON are ignored.
 */
package com.pelrofen.common.services.helpers.http;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Header of a response envelope: code "0" means success, any other code comes with a message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnteteResponse implements Serializable {

    private static final long serialVersionUID = -3300340007022001069L;

    /**
     * A string, so success must be tested with "0".equals(code), not with a numeric comparison; it
     * is null when the key is absent.
     */
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
