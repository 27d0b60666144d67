/*
 * Stand-in for Google Maps' com.google.android.gms.maps.SupportMapFragment. Google's map renderer
 * needs Play services on a device; this plain map keeps the code around it running: an androidx
 * Fragment whose view is a blank map area drawing the markers of its GoogleMap around the camera
 * target, and getMapAsync, which hands the GoogleMap to the callback on the main thread once the
 * fragment's view exists.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private MapAreaView mapView;
    private GoogleMap map;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapAreaView(inflater.getContext());
        if (map == null) {
            map = new GoogleMap(() -> {
                if (mapView != null) mapView.invalidate();
            });
        }
        for (OnMapReadyCallback callback : pendingCallbacks) {
            deliver(callback);
        }
        pendingCallbacks.clear();
        return mapView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView = null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (mapView == null) {
            pendingCallbacks.add(callback);
        } else {
            deliver(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        final GoogleMap ready = map;
        mainHandler.post(() -> callback.onMapReady(ready));
    }

    /** The map area: a plain background with each marker as a dot, placed by Web Mercator projection. */
    private final class MapAreaView extends View {

        /**
         * The view handles no touches, so unlike Google's map it can't be panned or zoomed by
         * gestures, whatever UiSettings holds.
         */
        private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float radius;

        MapAreaView(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(0xE8, 0xEA, 0xE0));
            radius = 6 * context.getResources().getDisplayMetrics().density;
            markerPaint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
            outlinePaint.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (map == null) return;
            CameraPosition camera = map.getCameraPosition();
            double world = CameraUpdateFactory.TILE_SIZE * Math.pow(2, camera.zoom);
            double cx = getWidth() / 2d;
            double cy = getHeight() / 2d;
            double targetX = (camera.target.longitude + 180d) / 360d;
            double targetY = CameraUpdateFactory.mercatorY(camera.target.latitude);
            for (Marker marker : map.getMarkers()) {
                if (marker.getPosition() == null) continue;
                double x = cx + ((marker.getPosition().longitude + 180d) / 360d - targetX) * world;
                double y = cy - (CameraUpdateFactory.mercatorY(marker.getPosition().latitude) - targetY)
                        / (2 * Math.PI) * world;
                // Only a dot is drawn; titles and snippets are never shown, where Google Maps
                // shows them in an info window when the marker is tapped.
                canvas.drawCircle((float) x, (float) y, radius + 2, outlinePaint);
                canvas.drawCircle((float) x, (float) y, radius, markerPaint);
            }
        }
    }
}
