/*
 * Reads Parceler-wrapped objects from a Bundle, falling back to a default or null.
 */
package com.pelrofen.common.util;

import android.os.Bundle;

import org.parceler.Parcels;

public class ParcelUtil {

    public static <T> T getParcelable(Bundle extras, String key) {
        return getParcelable(extras, key, null);
    }

    public static <T> T getParcelable(Bundle extras, String key, T defaultValue) {
        // Presence is checked by key, so a key stored with a null value does not return the
        // default.
        if (extras.containsKey(key)) {
            return (T) Parcels.unwrap(extras.getParcelable(key));
        } else {
            return defaultValue;
        }
    }
}
