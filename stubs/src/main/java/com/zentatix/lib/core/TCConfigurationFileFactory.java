/*
 * Stand-in for the consent SDK's core module (com.zentatix.lib.core), which no registry serves:
 * the registry of the modules' configuration files, by name. Files given by address (the IAB
 * vendor list, its translations, Google's list) are hosted by third parties and not fetched in
 * this build: they hold their offline copy (see TCConfigurationFile). When a module's file differs
 * from the content saved at the previous start (a new application version ships a new one), the
 * file's specificUpdate is called, which is how the privacy module learns of a changed
 * configuration.
 */
package com.zentatix.lib.core;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class TCConfigurationFileFactory {

    private static final String SAVED_CONTENT_PREFIX = "TCConfigurationFile_";
    private static TCConfigurationFileFactory instance;

    private final Map<String, TCConfigurationFile> files = new HashMap<>();
    private Context appContext;
    private int siteID;

    public static synchronized TCConfigurationFileFactory getInstance() {
        if (instance == null) {
            instance = new TCConfigurationFileFactory();
        }
        return instance;
    }

    public void initWith(int siteID, int currentVersion, Context context) {
        this.siteID = siteID;
        this.appContext = context.getApplicationContext();
    }

    public synchronized void addConfigurationFile(String name, TCConfigurationFile file, ITCEventListener listener) {
        if (listener != null) {
            listener.registerBroadcastReceiver(appContext);
        }
        String previous = TCSharedPreferences.retrieveInfoFromSharedPreferences(SAVED_CONTENT_PREFIX + name, appContext);
        String current = file.getFullJson();
        files.put(name, file);
        if (!previous.isEmpty() && !previous.equals(current)) {
            file.specificUpdate(previous, current);
        }
        TCSharedPreferences.saveInfoToSharedPreferences(SAVED_CONTENT_PREFIX + name, current, appContext);
    }

    public synchronized void addConfigurationFile(String name, String versionPath, String url) {
        TCLogger.getInstance().logMessage("Not fetched (no network in this build): " + url, Log.DEBUG);
        addConfigurationFile(name, versionPath);
    }

    public synchronized void addConfigurationFile(String name, String versionPath) {
        files.put(name, new TCConfigurationFile(siteID, 0, name, versionPath, null, appContext));
    }

    public synchronized TCConfigurationFile getConfigurationFile(String name) {
        return files.get(name);
    }
}
