/*
 * Read-only after construction: with no setters, the five fields are filled only by
 * deserialization and any of them may be null. RaccrochementActivity handles this by skipping null
 * or blank parts when joining them.
 */
package com.pelrofen.common.data.model.abonnement;

import java.io.Serializable;

/**
 * Postal address of a member found by the lookup services; Serializable as part of
 * ParticulierBean.
 */
public class AdresseParticulierBean implements Serializable {
    private String rue;
    private String complement1;
    private String complement2;
    private String codePostal;
    private String ville;

    public String getRue() {
        return rue;
    }

    public String getComplement1() {
        return complement1;
    }

    public String getComplement2() {
        return complement2;
    }

    public String getCodePostal() {
        return codePostal;
    }

    public String getVille() {
        return ville;
    }
}
