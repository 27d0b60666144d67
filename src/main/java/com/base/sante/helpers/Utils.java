package com.base.sante.helpers;

/**
 * Adds keys specific to this app on top of the shared Utils.
 */
public class Utils extends com.pelrofen.common.helpers.Utils {


    // Fragment d'arrivée sur l'écran d'accueil
    public static final String KEY_FRAGMENT_ACCUEIL = "fragmentAccueil";

}
