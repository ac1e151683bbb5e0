// Stand-in for the comScore analytics SDK (Analytics), not the real SDK.
package com.comscore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Sends nothing: each notification is recorded, in order, in {@link #sentEvents}. */
public final class Analytics {
    /** Notifications received so far, for tests to read (and clear). */
    public static final List<String> sentEvents = Collections.synchronizedList(new ArrayList<>());

    private static final Configuration configuration = new Configuration();

    private Analytics() {
    }

    public static Configuration getConfiguration() {
        return configuration;
    }

    public static void notifyUxActive() {
        sentEvents.add("uxActive");
    }

    public static void notifyUxInactive() {
        sentEvents.add("uxInactive");
    }

    public static void notifyEnterForeground() {
        sentEvents.add("enterForeground");
    }

    public static void notifyExitForeground() {
        sentEvents.add("exitForeground");
    }

    /** A view event carries its own labels. */
    public static void notifyViewEvent(Map<String, String> labels) {
        sentEvents.add("viewEvent " + labels);
    }

    /** A hidden event carries the persistent labels set at the time it is sent. */
    public static void notifyHiddenEvent() {
        sentEvents.add("hiddenEvent " + configuration.getPersistentLabels());
    }
}
