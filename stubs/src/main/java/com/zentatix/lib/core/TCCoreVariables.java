/*
 * Stand-in for the consent SDK's core module (com.zentatix.lib.core), which no registry serves:
 * the SDK's own variables ("#TC_SDK_ID#", "#TC_USER_AGENT#"), filled by TCCoreInitialisation.
 * getData gives null for a name that was never set.
 */
package com.zentatix.lib.core;

import java.util.HashMap;
import java.util.Map;

public class TCCoreVariables {

    private static final TCCoreVariables INSTANCE = new TCCoreVariables();

    private final Map<String, String> data = new HashMap<>();

    public static TCCoreVariables getInstance() {
        return INSTANCE;
    }

    public synchronized String getData(String key) {
        return data.get(key);
    }

    synchronized void setData(String key, String value) {
        data.put(key, value);
    }
}
