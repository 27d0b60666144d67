/*
 * Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdateFactory (see SupportMapFragment
 * for why the map library is replaced). newLatLngBounds computes the camera that fits the bounds in a
 * width x height pixel viewport less the padding on each side, on a Web Mercator map whose world is
 * 256 px wide at zoom 0.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    static final double TILE_SIZE = 256d;

    private CameraUpdateFactory() {
    }

    /** Fails when the viewport left after padding is empty, e.g. a view not yet laid out. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        int innerWidth = width - 2 * padding;
        int innerHeight = height - 2 * padding;
        if (innerWidth <= 0 || innerHeight <= 0) {
            throw new IllegalStateException("Map size can't be " + width + "x" + height
                    + " with a padding of " + padding);
        }
        double west = bounds.southwest.longitude;
        double east = bounds.northeast.longitude;
        double ySouth = mercatorY(bounds.southwest.latitude);
        double yNorth = mercatorY(bounds.northeast.latitude);

        // Spans as fractions of the world (0..1); a single point has no span and gets the maximum zoom.
        double xFraction = (east - west) / 360d;
        double yFraction = (yNorth - ySouth) / (2 * Math.PI);
        double zoomX = xFraction > 0 ? log2(innerWidth / (TILE_SIZE * xFraction)) : MAX_ZOOM;
        double zoomY = yFraction > 0 ? log2(innerHeight / (TILE_SIZE * yFraction)) : MAX_ZOOM;
        float zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));

        LatLng center = new LatLng(latitudeOf((ySouth + yNorth) / 2), (west + east) / 2);
        return new CameraUpdate(new CameraPosition(center, zoom));
    }

    /** Mercator ordinate of a latitude, in radians of the projected world (+/- PI). */
    static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + lat / 2));
    }

    static double latitudeOf(double mercatorY) {
        return Math.toDegrees(2 * Math.atan(Math.exp(mercatorY)) - Math.PI / 2);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
