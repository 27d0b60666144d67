/*
 * Stand-in for the consent SDK's main module (com.zentatix.lib), which no registry serves: the
 * tag manager instance that TCPrivacy can be given, of which the privacy package only uses the
 * permanent data (consent values it copies there). The app passes none (TCPrivacy gets null), so
 * this holds that data in memory for the instance's life.
 */
package com.zentatix.lib;

import java.util.HashMap;
import java.util.Map;

public class ZentaTix {

    private final Map<String, String> permanentData = new HashMap<>();

    public synchronized String getPermanentData(String key) {
        return permanentData.get(key);
    }

    public synchronized void addPermanentData(String key, String value) {
        permanentData.put(key, value);
    }

    public synchronized void removePermanentData(String key) {
        permanentData.remove(key);
    }
}
