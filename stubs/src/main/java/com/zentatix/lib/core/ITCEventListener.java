/*
 * Stand-in for the consent SDK's core module (com.zentatix.lib.core), which no registry serves:
 * the listener a module hands to TCConfigurationFileFactory with its configuration file; the
 * factory gives it the application context before it can be told of a change.
 */
package com.zentatix.lib.core;

import android.content.Context;

public interface ITCEventListener {

    void registerBroadcastReceiver(Context appContext);
}
