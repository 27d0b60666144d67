/*
 * Enumerates four application kinds; no behaviour is attached to them.
 */
package com.pelrofen.common.services.helpers;

public enum ApplicationType {
    aEssentiel,

    aSante,


    aAppManager,


    tpSante;
}
