/*
 * Jackson reads either envelope shape into this one class; the fields of the shape that was not
 * sent stay null.
 */
package com.pelrofen.common.services.helpers.http;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Response envelope: either an entete with a corps, or a statusCode with data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseBean implements Serializable {

    private static final long serialVersionUID = 2965253292225579779L;

    private EnteteResponse entete;
    /**
     * Typed Object, so Jackson yields generic maps, lists or scalars here, and callers must
     * convert them to a model class themselves.
     */
    private Object corps;
    /**
     * Integer rather than int, so null shows that the entete/corps shape was received.
     */
    private Integer statusCode;
    private Object data;

    public EnteteResponse getEntete() {
        return entete;
    }

    public void setEntete(EnteteResponse entete) {
        this.entete = entete;
    }

    public Object getCorps() {
        return corps;
    }

    public void setCorps(Object corps) {
        this.corps = corps;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
