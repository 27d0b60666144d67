/*
 * Requests location updates from every enabled provider through one shared listener and, at the
 * same time, arms a timer on the main thread. Whichever comes first, a fix or the timer, calls
 * deliver, which hands the location to the receiver and stops everything else. The timer hands
 * over the newest last known fix instead. Updates and timer both run on the main looper, so done
 * is always read and written on one thread.
 */
package com.pelrofen.common.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import timber.log.Timber;

/**
 * Obtient une position par le LocationManager : la première position reçue du GPS ou du réseau,
 * sinon, passé le délai, la dernière position connue (éventuellement null).
 * L'appelant doit avoir la permission de localisation.
 */
public class GPSManager {

    /**
     * Délai d'attente d'une position, en millisecondes.
     */
    private static final long TIMEOUT = 20000;

    private LocationManager locationManager;
    private LocationResult locationResult;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reset by each getLocation call and set by the first deliver; later fixes or a late timer
     * find it true and are dropped.
     */
    private boolean done;

    /**
     * Reçoit la position trouvée, ou null si aucune n'a pu être obtenue.
     */
    public abstract static class LocationResult {
        public abstract void gotLocation(Location location);
    }

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * @return false si aucun fournisseur de position (GPS ou réseau) n'est activé : le résultat
     * n'est alors jamais appelé.
     */
    @SuppressLint("MissingPermission")
    public boolean getLocation(Context context, LocationResult result) {
        // A second call replaces the receiver of a pending one, so only the latest receiver gets
        // the answer.
        locationResult = result;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        boolean gpsEnabled = isEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = isEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gpsEnabled && !networkEnabled) {
            return false;
        }
        done = false;
        if (gpsEnabled) {
            // Zero minimum time and distance: every fix is passed on, and the first one ends the
            // request.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, Looper.getMainLooper());
        }
        if (networkEnabled) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, listener, Looper.getMainLooper());
        }
        // Fallback: after TIMEOUT (20 s) with no fix, the last known fix is sent, or null if
        // neither provider has one.
        handler.postDelayed(() -> deliver(lastKnownLocation(gpsEnabled, networkEnabled)), TIMEOUT);
        return true;
    }

    private boolean isEnabled(String provider) {
        try {
            // Any exception from the query is logged and counts as a disabled provider, so it
            // cannot abort getLocation.
            return locationManager.isProviderEnabled(provider);
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
    }

    /**
     * La plus récente des dernières positions connues des fournisseurs activés.
     */
    @SuppressLint("MissingPermission")
    private Location lastKnownLocation(boolean gpsEnabled, boolean networkEnabled) {
        Location gps = gpsEnabled ? locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
        Location net = networkEnabled ? locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) : null;
        if (gps != null && net != null) {
            // Example: a GPS fix at time 1000 and a network fix at 1500 give the network fix;
            // equal times keep the GPS fix.
            return gps.getTime() >= net.getTime() ? gps : net;
        }
        return gps != null ? gps : net;
    }

    /**
     * Only the first answer is passed on; listening stops then.
     */
    private void deliver(Location location) {
        if (done) {
            return;
        }
        done = true;
        // Cancels the pending timeout; null clears every message of this handler, and all of them
        // are posted by this class.
        handler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(listener);
        locationResult.gotLocation(location);
    }
}
