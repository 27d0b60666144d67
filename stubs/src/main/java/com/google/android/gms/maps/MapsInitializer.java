/*
 * Stand-in for Google Maps' com.google.android.gms.maps.MapsInitializer (see SupportMapFragment for
 * why the map library is replaced). The real one prepares the map factories from Play services before
 * any map object is built; the stand-in map needs no preparation.
 */
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static synchronized void initialize(Context context) {
    }
}
