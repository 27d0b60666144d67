/*
 * Wraps one string-to-string map. The getter returns the field itself, so it is null until set,
 * and changes made by the caller show up in this object.
 */
package com.pelrofen.common.data.model.comptabilite;

import java.util.Map;

public class AttestationPaiementTypes {

    private Map<String, String> typeAttestationPaiement;

    public Map<String, String> getTypeAttestationPaiement() {
        return typeAttestationPaiement;
    }

    public void setTypeAttestationPaiement(Map<String, String> typeAttestationPaiement) {
        this.typeAttestationPaiement = typeAttestationPaiement;
    }
}
