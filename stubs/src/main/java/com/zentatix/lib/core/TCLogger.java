/*
 * Stand-in for the consent SDK's core module (com.zentatix.lib.core), which no registry serves:
 * the SDK's logger, writing through Timber the messages whose android.util.Log priority reaches
 * the level set with TCDebug.setDebugLevel.
 */
package com.zentatix.lib.core;

import timber.log.Timber;

public class TCLogger {

    private static final TCLogger INSTANCE = new TCLogger();

    public static TCLogger getInstance() {
        return INSTANCE;
    }

    public void logMessage(String message, int level) {
        if (level >= TCDebug.getDebugLevel()) {
            Timber.tag("TCPrivacy").log(level, message);
        }
    }
}
