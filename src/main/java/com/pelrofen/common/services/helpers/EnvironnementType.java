/*
 * Maps a build type string to one of four environments, or to null when it matches none.
 */
package com.pelrofen.common.services.helpers;

public enum EnvironnementType {

    DEV,
    PROD,
    VAL, INTRA;

    /**
     * Matching is exact and case-sensitive, so "Release" or a null buildType falls through to
     * null.
     */
    public static EnvironnementType fromBuildType(String buildType) {

        if ("release".equals(buildType)) {
            return PROD;
        }

        if ("valid".equals(buildType)) {
            return VAL;
        }

        if ("debug".equals(buildType)) {
            return DEV;
        }

        if ("intra".equals(buildType)) {
            return INTRA;
        }

        return null;
    }
}
