/*
 * Map fragment that waits for getMapAsync to deliver the GoogleMap, then enables all gestures and
 * the my-location button. It also turns info-window clicks into markerSelected calls carrying the
 * int that was given to addMarker. Markers and their ids live in markerMap, which is filled only
 * through addMarker.
 */
package com.base.sante.uihelpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.Map;

public class MiniMapFragment extends SupportMapFragment {

    private GoogleMap mMap;
    /**
     * Links each marker created by addMarker to the caller's id, which is read back when that
     * marker's info window is clicked.
     */
    private Map<Marker, Integer> markerMap = new HashMap<>();

    public GoogleMap getGoogleMap() {
        return mMap;
    }


    /**
     * A non-static inner class, so each instance is created through an enclosing MiniMapFragment.
     */
    public abstract class onMarkerSelectedLisener {
        public abstract void markerSelected(int position);
    }

    private onMarkerSelectedLisener onMarkerSelectedListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        getMapAsync(googleMap -> {
            mMap = googleMap;
            UiSettings uiSettings = mMap.getUiSettings();
            uiSettings.setAllGesturesEnabled(true);
            uiSettings.setMyLocationButtonEnabled(true);
            mMap.setOnInfoWindowClickListener(marker -> {
                int position = markerMap.get(marker);
                // With no listener set, the click does nothing after the lookup.
                if (onMarkerSelectedListener != null) onMarkerSelectedListener.markerSelected(position);
            });
        });
        return view;
    }

    public void addMarker(MarkerOptions mo, int uid) {
        // mMap is set only inside the getMapAsync callback; until then this call adds no marker
        // and stores no id.
        if (mMap != null) {
            Marker m = mMap.addMarker(mo);
            markerMap.put(m, uid);
        }
    }


    public onMarkerSelectedLisener getOnMarkerSelectedListener() {
        return onMarkerSelectedListener;
    }

    public void setOnMarkerSelectedListener(onMarkerSelectedLisener onMarkerSelectedListener) {
        this.onMarkerSelectedListener = onMarkerSelectedListener;
    }
}
