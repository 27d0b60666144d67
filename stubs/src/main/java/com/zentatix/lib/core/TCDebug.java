/*
 * Stand-in for the consent SDK's core module (com.zentatix.lib.core), which no registry serves:
 * the debug settings the app sets (ZentaTixImplementation). The level is an android.util.Log
 * priority; TCLogger writes the messages at or above it. With the notification log on, the
 * SDK's local broadcasts are written to the log too (see TCCoreInitialisation).
 */
package com.zentatix.lib.core;

import android.util.Log;

public class TCDebug {

    private static int debugLevel = Log.WARN;
    private static boolean notificationLog = false;

    public static void setDebugLevel(int level) {
        debugLevel = level;
    }

    public static int getDebugLevel() {
        return debugLevel;
    }

    public static void setNotificationLog(boolean enabled) {
        notificationLog = enabled;
    }

    public static boolean isNotificationLog() {
        return notificationLog;
    }
}
