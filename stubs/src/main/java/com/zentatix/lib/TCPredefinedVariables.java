/*
 * Stand-in for the consent SDK's main module (com.zentatix.lib), which no registry serves: the
 * variables the SDK predefines for the application ("#TC_APP_ID#", "#TC_APP_VERSION#"), filled by
 * TCCoreInitialisation. getData gives null for a name that was never set.
 */
package com.zentatix.lib;

import java.util.HashMap;
import java.util.Map;

public class TCPredefinedVariables {

    private static final TCPredefinedVariables INSTANCE = new TCPredefinedVariables();

    private final Map<String, String> data = new HashMap<>();

    public static TCPredefinedVariables getInstance() {
        return INSTANCE;
    }

    public synchronized String getData(String key) {
        return data.get(key);
    }

    public synchronized void setData(String key, String value) {
        data.put(key, value);
    }
}
