/*
 * Stand-in for Google Maps' com.google.android.gms.maps.UiSettings (see SupportMapFragment for why
 * the map library is replaced): the map's interaction settings the app sets.
 */
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean allGesturesEnabled = true;
    private boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        // Only stored; nothing here reads it, unlike Google Maps.
        this.allGesturesEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }
}
