// Stand-in for the Adobe media SDK (Metadata), not the real SDK.
package com.adobe.mediacore.metadata;

import java.util.LinkedHashMap;
import java.util.Map;

/** String key/value pairs. */
public class Metadata {
    private final Map<String, String> values = new LinkedHashMap<>();

    public boolean containsKey(String key) {
        return values.containsKey(key);
    }

    /** The value under the key, or null when there is none. */
    public String getValue(String key) {
        return values.get(key);
    }

    public void setValue(String key, String value) {
        values.put(key, value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Metadata && values.equals(((Metadata) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
