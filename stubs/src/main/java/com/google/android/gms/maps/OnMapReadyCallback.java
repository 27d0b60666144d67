/*
 * Stand-in for Google Maps' com.google.android.gms.maps.OnMapReadyCallback (see SupportMapFragment
 * for why the map library is replaced).
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
