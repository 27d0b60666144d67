/*
 * Checked exception whose message always reports a misconfigured organisation or environment.
 */
package com.pelrofen.common.services.helpers;

public final class IssuerException extends Exception {
    @Override
    public String getMessage() {
        return "Mauvaise configuration de l'organisation ou de l'environnement.";
    }
}
