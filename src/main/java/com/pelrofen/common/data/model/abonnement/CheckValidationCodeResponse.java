/*
 * Holds the result of checking an SMS validation code: whether it was validated, the attempts
 * left, a message to display and the encrypted code. It is Serializable so it can travel as an
 * intent extra.
 */
package com.pelrofen.common.data.model.abonnement;

import java.io.Serializable;

public class CheckValidationCodeResponse implements Serializable{
    private boolean validated;
    private int nAttemptsLeft;
    private String message;
    /**
     * The validation screen reads this value and sends it back with each code attempt.
     */
    private String validationCodeEncrypted;

    public boolean isValidated() {
        return validated;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }

    public int getnAttemptsLeft() {
        return nAttemptsLeft;
    }

    public void setnAttemptsLeft(int nAttemptsLeft) {
        this.nAttemptsLeft = nAttemptsLeft;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getValidationCodeEncrypted() {
        return validationCodeEncrypted;
    }

    public void setValidationCodeEncrypted(String validationCodeEncrypted) {
        this.validationCodeEncrypted = validationCodeEncrypted;
    }
}
