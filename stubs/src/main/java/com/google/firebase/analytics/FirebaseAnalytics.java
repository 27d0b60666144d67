/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), with the members
 * the app calls. Google's hosted telemetry needs a Google project and network access to Google, so
 * nothing is sent or kept: only the collection flag that the consent sets is held, and tests read it
 * through the static getter below.
 */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private static boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** The hosted service would receive the event while collection is enabled. */
    public void logEvent(String name, Bundle params) {
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        synchronized (FirebaseAnalytics.class) {
            collectionEnabled = enabled;
        }
    }

    /** The hosted service would receive the screen shown as a "screen_view" event. */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    }

    // Stand-in only: what the hosted service would have been told.

    public static synchronized boolean isCollectionEnabled() {
        return collectionEnabled;
    }

    /** Back to a fresh install: collection enabled. */
    public static synchronized void reset() {
        collectionEnabled = true;
    }
}
