/*
 * A Serializable holder for a code value, its remaining attempt count and a timestamp. It has
 * plain getters and setters and checks none of them.
 */
package com.pelrofen.common.data.model.abonnement;

import java.io.Serializable;

public class ValidationCode implements Serializable{
    private String value;
    private int nAttemptsLeft;
    private long timestamp;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getnAttemptsLeft() {
        return nAttemptsLeft;
    }

    public void setnAttemptsLeft(int nAttemptsLeft) {
        this.nAttemptsLeft = nAttemptsLeft;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
