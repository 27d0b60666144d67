/*
 * Stand-in for the consent SDK's core module (com.zentatix.lib.core), which no registry serves.
 * The vendored privacy package (com.zentatix.lib.privacy) keeps all its consent state through this
 * class: here it is a real SharedPreferences file of the application, holding strings. A key never
 * written reads as "", which is what every caller tests for.
 */
package com.zentatix.lib.core;

import android.content.Context;
import android.content.SharedPreferences;

public class TCSharedPreferences {

    static final String PREFERENCES_NAME = "TCPrivacyPreferences";

    public static String retrieveInfoFromSharedPreferences(String key, Context context) {
        return preferences(context).getString(key, "");
    }

    public static void saveInfoToSharedPreferences(String key, String value, Context context) {
        preferences(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
