/*
 * Stand-in for Google Maps' com.google.android.gms.maps.model.Marker (see SupportMapFragment for why
 * the map library is replaced): a marker on the map, holding the options it was added with. Markers
 * compare by identity, like the map's own markers.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }
}
