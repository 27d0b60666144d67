/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), with the members
 * the app calls. Google's hosted telemetry needs a Google project and network access to Google, so
 * nothing is sent: the collection flag, the current screen and the events logged while collection
 * is enabled are kept in memory, and tests read them through the static getters below.
 */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    /** One logged event: its name and a copy of its parameters. */
    public static final class Event {
        private final String name;
        private final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        public String getName() {
            return name;
        }

        public Bundle getParams() {
            return params;
        }
    }

    private static FirebaseAnalytics instance;

    private static boolean collectionEnabled = true;
    private static String currentScreen;
    private static final List<Event> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Records the event, unless collection is disabled (then it is dropped). */
    public void logEvent(String name, Bundle params) {
        synchronized (FirebaseAnalytics.class) {
            if (collectionEnabled) {
                events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
            }
        }
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        synchronized (FirebaseAnalytics.class) {
            collectionEnabled = enabled;
        }
    }

    /** Records the screen shown as a "screen_view" event (screen name and class). */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", screenClassOverride != null ? screenClassOverride
                : activity != null ? activity.getClass().getSimpleName() : null);
        synchronized (FirebaseAnalytics.class) {
            currentScreen = screenName;
        }
        logEvent("screen_view", params);
    }

    // Stand-in only: what the hosted service would have received.

    public static synchronized boolean isCollectionEnabled() {
        return collectionEnabled;
    }

    public static synchronized String getCurrentScreen() {
        return currentScreen;
    }

    public static synchronized List<Event> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    /** Back to a fresh install: collection enabled, no screen, no event. */
    public static synchronized void reset() {
        collectionEnabled = true;
        currentScreen = null;
        events.clear();
    }
}
