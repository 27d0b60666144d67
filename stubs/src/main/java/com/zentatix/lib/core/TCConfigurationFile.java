/*
 * Stand-in for the consent SDK's core module (com.zentatix.lib.core), which no registry serves:
 * a configuration file of a module (TCPrivacyConfiguration for "privacy", the IAB lists). The SDK
 * downloads newer versions from its hosts; there are none in this build, so a file is its offline
 * copy, the asset "<offlineName>.json" (in offlineNameSubDirectory when given), or "{}" when the
 * application ships none. version is the integer found at versionPath ("information/version":
 * keys separated by "/"), 0 when absent or not a number.
 */
package com.zentatix.lib.core;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TCConfigurationFile {

    public int version;
    protected final int siteID;
    protected final int privacyID;
    protected final String offlineName;
    protected final String versionPath;
    protected final String offlineNameSubDirectory;
    protected final Context appContext;
    private final String fullJson;

    public TCConfigurationFile(int siteID, int privacyID, String offlineName, String versionPath,
                               String offlineNameSubDirectory, Context context) {
        this.siteID = siteID;
        this.privacyID = privacyID;
        this.offlineName = offlineName;
        this.versionPath = versionPath;
        this.offlineNameSubDirectory = offlineNameSubDirectory;
        this.appContext = context.getApplicationContext();
        this.fullJson = readAsset();
        this.version = readVersion(fullJson, versionPath);
    }

    public String getFullJson() {
        return fullJson;
    }

    /**
     * Called by TCConfigurationFileFactory when this file's content differs from the one the
     * application saw last time. Modules override it to tell their listeners; returns whether
     * they were told.
     */
    public boolean specificUpdate(String oldString, String newString) {
        return false;
    }

    private String readAsset() {
        String path = (offlineNameSubDirectory != null ? offlineNameSubDirectory + "/" : "") + offlineName + ".json";
        try (InputStream in = appContext.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            TCLogger.getInstance().logMessage("No offline configuration " + path, Log.DEBUG);
            return "{}";
        }
    }

    static int readVersion(String json, String versionPath) {
        if (versionPath == null) {
            return 0;
        }
        try {
            JSONObject object = new JSONObject(json);
            String[] keys = versionPath.split("/");
            for (int i = 0; i < keys.length - 1; i++) {
                object = object.getJSONObject(keys[i]);
            }
            return Integer.parseInt(object.getString(keys[keys.length - 1]).trim());
        } catch (JSONException | NumberFormatException e) {
            return 0;
        }
    }
}
