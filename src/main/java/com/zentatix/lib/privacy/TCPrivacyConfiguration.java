package com.zentatix.lib.privacy;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zentatix.lib.core.TCConfigurationFile;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main Configuration File for Privacy Center
 */
public class TCPrivacyConfiguration extends TCConfigurationFile {

    TCPrivacyConfiguration(int siteID, int privacyID, String offlineName, String versionPath, String offlineNameSubDirectory, Context context) {
        super(siteID, privacyID, offlineName, versionPath, offlineNameSubDirectory, context);
    }

    /**
     * Defaults the version path to "information/version" with no offline subdirectory.
     */
    TCPrivacyConfiguration(int siteID, int privacyID, String offlineName, Context context) {
        this(siteID, privacyID, offlineName, "information/version", null, context);
    }

    @Override
    public boolean specificUpdate(String oldString, String newString) {

        // Create the intent for the notification
        Intent notificationIntent = new Intent("TCNotification: Configuration changed" + offlineName);

        // resetSave ?
        if (newString.contains("resetSave")) {
            notificationIntent.putExtra("resetSave", "yes");
        }

        // significantUpdate ?
        if (significantUpdate(newString)) {
            notificationIntent.putExtra("significantChanges", "yes");
        }

        // There was a change in the categories?
        if (compareCategories(oldString, newString) || notificationIntent.hasExtra("resetSave") || notificationIntent.hasExtra("significantChanges")) {
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(notificationIntent);
            return true;
        }

        return false;
    }


    /**
     * Check if the new config contains the attribute <b>information/significantChanges</b>
     * equal to <b>true, True or 1</b>
     *
     * @param testJson json string holding new conf.
     * @return True or False
     */
    public boolean significantUpdate(String testJson) {
        try {

            JSONObject newJson = new JSONObject(testJson);
            // getString throws when "information" or "significantChanges" is missing. The catch
            // then makes the result false.
            String value = newJson.getJSONObject("information").getString("significantChanges");

            if (value != null) {
                return (value.equals("True") || value.equals("true") || value.equals("1"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Basic test to check if the category IDs of both confs are different.
     * @param oldString old conf
     * @param newString new conf
     * @return if both are different (or could not be parsed)
     */
    Boolean compareCategories(String oldString, String newString) {
        try {

            JSONObject oldJSON = new JSONObject(oldString);
            JSONObject newJSON = new JSONObject(newString);

            ArrayList<Integer> oldCategory = categoryList(oldJSON);
            ArrayList<Integer> newCategory = categoryList(newJSON);

            // Order is ignored: old [1,2] vs new [2,1] gives false, and old [1,2] vs new [1,3]
            // gives true.
            Boolean categoryChanged = oldCategory.size() != newCategory.size();

            // removeAll mutates the local old list only. Whatever remains are IDs absent from the
            // new config.
            oldCategory.removeAll(newCategory);

            if (categoryChanged || oldCategory.size() > 0) {
                return true;
            }

        } catch (JSONException e) {
            return true;
        }

        return false;
    }

    ArrayList<Integer> categoryList(JSONObject json) throws JSONException {

        ArrayList<Integer> categories = new ArrayList<>();

        if (json.has("categories")) {
            JSONArray categoriesJSON = json.getJSONArray("categories");

            for (int i = 0; i < categoriesJSON.length(); i++) {

                JSONObject entry = categoriesJSON.getJSONObject(i);
                // Subcategory IDs go into the same flat list as top-level ones. Entries without
                // "ID" throw JSONException.
                categories.add(entry.getInt("ID"));

                if (entry.has("subcategories")) {
                    JSONArray subcatJSON = entry.getJSONArray("subcategories");

                    for (int j = 0; j < subcatJSON.length(); j++) {
                        JSONObject entry2 = subcatJSON.getJSONObject(j);
                        categories.add(entry2.getInt("ID"));
                    }
                }
            }
        }

        return categories;
    }
}
