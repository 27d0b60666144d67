/*
 * Enumerates the partners and resolves one from a build flavor string, with null for any flavor it
 * does not know.
 */
package com.pelrofen.common.services.helpers;

/**
 * Les différents partenaires, déterminés à partir du flavor de build.
 */
public enum PartenaireType {

    PELROFEN,
    IRPAUTO,
    BNPCARDIF,
    LOURMEL,
    MME,
    EIFFAGE,
    MESTIA,
    NHCB,
    EUROVIA,
    NGE,
    SPIE,
    NEYS,
    BALAS,
    PONTICELLI;

    /**
     * Each comparison is exact and case-sensitive, so "Eiffage" or a null flavor matches nothing
     * and the method returns null; callers must handle a missing partner.
     */
    public static  PartenaireType fromBuildFlavor(String  flavor) {
        // Both the "essentiel" and "pelrofen" flavors resolve to the same partner.
        if ("essentiel".equals(flavor) || "pelrofen".equals(flavor)) {
            return PELROFEN;
        }

        if ("irpauto".equals(flavor)) {
            return IRPAUTO;
        }

        if ("bnp".equals(flavor)) {
            return BNPCARDIF;
        }

        if ("lourmel".equals(flavor)) {
            return LOURMEL;
        }

        if ("mme".equals(flavor)) {
            return MME;
        }

        if ("eiffage".equals(flavor)) {
            return EIFFAGE;
        }

        if ("mestia".equals(flavor)) {
            return MESTIA;
        }

        // The "planet" flavor maps to NHCB, so the flavor text and the constant name differ here,
        // unlike the other branches.
        if ("planet".equals(flavor)) {
            return NHCB;
        }

        if ("eurovia".equals(flavor)) {
            return EUROVIA;
        }

        if ("nge".equals(flavor)) {
            return NGE;
        }

        if ("spie".equals(flavor)) {
            return SPIE;
        }

        if ("neys".equals(flavor)) {
            return NEYS;
        }

        if ("balas".equals(flavor)) {
            return BALAS;
        }

        if ("ponticelli".equals(flavor)) {
            return PONTICELLI;
        }

        return null;
    }
}
