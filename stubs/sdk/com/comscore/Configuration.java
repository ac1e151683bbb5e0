// Stand-in for the comScore analytics SDK (Configuration), not the real SDK.
package com.comscore;

import java.util.Map;
import java.util.TreeMap;

/** Persistent labels sent with every later event. */
public final class Configuration {
    private final Map<String, String> persistentLabels = new TreeMap<>();

    Configuration() {
    }

    public synchronized void setPersistentLabel(String name, String value) {
        persistentLabels.put(name, value);
    }

    /** A copy of the labels set so far, for tests to read. */
    public synchronized Map<String, String> getPersistentLabels() {
        return new TreeMap<>(persistentLabels);
    }
}
