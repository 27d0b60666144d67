/*
 * Builds the Realm configuration from two preferences, the file-name setting and the stored key,
 * and opens instances with it. Both preferences are read again on every call.
 */
package com.pelrofen.common.helpers;

import android.content.Context;
import android.util.Base64;

import java.security.SecureRandom;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Gives the configuration and instances of the app's encrypted Realm. The 64-byte key is drawn
 * once and kept in the encrypted preferences (Utils.getPreferences). The file is named after the
 * member's private database setting (Utils.KEY_REALM_PRIVATE_SETTINGS) once the home screen has
 * stored it, and is the shared one before.
 */
public class RealmEncryptionHelper {

    private static final String KEY_REALM_ENCRYPTION_KEY = "realmEncryptionKey";
    /**
     * Realm requires an encryption key of exactly 64 bytes.
     */
    private static final int KEY_LENGTH = 64;

    private RealmEncryptionHelper() {
    }

    public static RealmConfiguration getRealmConfiguration(Context context) {
        // Read on each call, so instances opened before and after the setting is stored use
        // different files: default.realm, then abc.realm for a setting of abc.
        String privateSettings = Utils.getPreferenceString(context, Utils.KEY_REALM_PRIVATE_SETTINGS, null);
        return new RealmConfiguration.Builder()
                .name(privateSettings == null ? "default.realm" : privateSettings + ".realm")
                .encryptionKey(getEncryptionKey(context))
                .build();
    }

    /**
     * Opens a new instance, which the caller closes.
     */
    public static Realm getRealmInstance(Context context) {
        return Realm.getInstance(getRealmConfiguration(context));
    }

    /**
     * Synchronized so that two first calls cannot each draw and store a different key. Decoding
     * with NO_WRAP matches the encoding flag. If the preference is lost, a new key is drawn, and
     * that key does not open a file written with the old one.
     */
    private static synchronized byte[] getEncryptionKey(Context context) {
        String stored = Utils.getPreferenceString(context, KEY_REALM_ENCRYPTION_KEY, null);
        if (stored != null) {
            return Base64.decode(stored, Base64.NO_WRAP);
        }
        byte[] key = new byte[KEY_LENGTH];
        new SecureRandom().nextBytes(key);
        Utils.putPreference(context, KEY_REALM_ENCRYPTION_KEY, Base64.encodeToString(key, Base64.NO_WRAP));
        return key;
    }
}
