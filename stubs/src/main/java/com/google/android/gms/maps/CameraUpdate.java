/*
 * Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdate (see SupportMapFragment for why
 * the map library is replaced): a camera move made by CameraUpdateFactory, applied by GoogleMap.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    private final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }

    CameraPosition getPosition() {
        return position;
    }
}
