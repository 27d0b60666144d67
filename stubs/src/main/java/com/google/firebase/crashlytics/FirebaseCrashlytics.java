/*
 * Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics), with the
 * members the app calls. Google's hosted crash reporting needs a Google project, so nothing is sent:
 * the breadcrumb log (the most recent MAX_LOG_LINES lines) and the recorded non-fatal exceptions are
 * kept in memory, readable through getLogLines and getRecordedExceptions.
 */
package com.google.firebase.crashlytics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class FirebaseCrashlytics {

    /** The log is a rolling breadcrumb trail: older lines are dropped past this count. */
    public static final int MAX_LOG_LINES = 256;

    private static FirebaseCrashlytics instance;

    private final Deque<String> logLines = new ArrayDeque<>();
    private final List<Throwable> exceptions = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void log(String message) {
        if (logLines.size() == MAX_LOG_LINES) {
            logLines.removeFirst();
        }
        logLines.addLast(message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) {
            exceptions.add(throwable);
        }
    }

    // Stand-in only: what would have been reported.

    public synchronized List<String> getLogLines() {
        return new ArrayList<>(logLines);
    }

    public synchronized List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(exceptions);
    }
}
