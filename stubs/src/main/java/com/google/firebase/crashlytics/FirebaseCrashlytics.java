/*
 * Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics), with the
 * members the app calls. Google's hosted crash reporting needs a Google project, so nothing is sent
 * or kept: the breadcrumb lines and non-fatal exceptions the app hands it are dropped.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void log(String message) {
    }

    public void recordException(Throwable throwable) {
    }
}
