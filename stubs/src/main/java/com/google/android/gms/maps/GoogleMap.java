/*
 * Stand-in for Google Maps' com.google.android.gms.maps.GoogleMap (see SupportMapFragment for why the
 * map library is replaced): keeps the markers added, the camera moved to, the UI settings and the
 * info-window click listener, and has the fragment's view redrawn when they change.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final Runnable onChange;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), CameraUpdateFactory.MIN_ZOOM);
    private OnInfoWindowClickListener onInfoWindowClickListener;

    GoogleMap(Runnable onChange) {
        this.onChange = onChange;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        onChange.run();
        return marker;
    }

    public void clear() {
        markers.clear();
        onChange.run();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.getPosition();
        onChange.run();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        // Only stored: this stub shows no info windows and never calls the listener, whereas
        // Google Maps calls it when a marker's info window is tapped.
        this.onInfoWindowClickListener = listener;
    }

    // Stand-in only: what the renderer shows.

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }
}
