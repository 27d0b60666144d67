/*
 * Stand-in for the consent SDK's IAB module (com.zentatix.lib.tciab), which no registry serves:
 * the storage of the IAB TCF v2 consent data in the application's default SharedPreferences under
 * the keys the TCF "in-app" specification names (IABTCF_...), where advertising SDKs read them,
 * plus the date the consent record was first created (kept across updates, cleared by
 * resetTCData).
 */
package com.zentatix.lib.tciab.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Map;

public class TCCMPStorage {

    /** The CMP id TCPrivacy writes in the consent string. */
    public static final int CMP_SDK_ID = 90;

    static final String TC_STRING = "IABTCF_TCString";
    static final String ADDITIONAL_CONSENT = "IABTCF_AddtlConsent";
    static final String PUBLISHER_RESTRICTIONS = "IABTCF_PublisherRestrictions";
    static final String CREATED_DATE = "TCCMP_CreatedDate";

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static void setCMPSDKID(Context context) {
        getPreferences(context).edit()
                .putInt("IABTCF_CmpSdkID", CMP_SDK_ID)
                .putInt("IABTCF_gdprApplies", 1)
                .apply();
    }

    public static void saveConsentString(Context context, String consentString) {
        getPreferences(context).edit().putString(TC_STRING, consentString).apply();
    }

    /**
     * Removes the consent data (every IABTCF_ key but the CMP id and gdprApplies) and the creation
     * date, so the next consent string starts a new record.
     */
    public static void resetTCData(Context context) {
        SharedPreferences preferences = getPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith("IABTCF_") && !key.equals("IABTCF_CmpSdkID") && !key.equals("IABTCF_gdprApplies")) {
                editor.remove(key);
            }
        }
        editor.remove(CREATED_DATE).apply();
    }

    /** Milliseconds since the epoch as a string, or "" when no consent record was created. */
    public static String getCreatedDate(Context context) {
        return getPreferences(context).getString(CREATED_DATE, "");
    }

    public static void setCreatedDate(Context context, long createdDate) {
        getPreferences(context).edit().putString(CREATED_DATE, String.valueOf(createdDate)).apply();
    }

    /**
     * One key per purpose id, IABTCF_PublisherRestrictions{id}, holding one digit per vendor; the
     * restrictions stored before are replaced.
     */
    public static void setPublisherRestrictions(Context context, Map<String, String> restrictions) {
        SharedPreferences preferences = getPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(PUBLISHER_RESTRICTIONS)) {
                editor.remove(key);
            }
        }
        for (Map.Entry<String, String> entry : restrictions.entrySet()) {
            editor.putString(PUBLISHER_RESTRICTIONS + entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /** Google's additional consent string ("1~id.id"), or "" when none was saved. */
    public static String getACString(Context context) {
        return getPreferences(context).getString(ADDITIONAL_CONSENT, "");
    }

    public static void saveACString(Context context, String acString) {
        getPreferences(context).edit().putString(ADDITIONAL_CONSENT, acString).apply();
    }
}
