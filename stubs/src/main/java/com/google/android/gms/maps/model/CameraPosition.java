/*
 * Stand-in for Google Maps' com.google.android.gms.maps.model.CameraPosition (see SupportMapFragment
 * for why the map library is replaced): where the camera looks (target) and its zoom level.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
