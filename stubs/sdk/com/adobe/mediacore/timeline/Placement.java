// Stand-in for the Adobe media SDK (Placement), not the real SDK.
package com.adobe.mediacore.timeline;

/** Where an ad break goes on the timeline and how it joins the content. */
public final class Placement {
    public enum Type { PRE_ROLL, MID_ROLL }

    public enum Mode { REPLACE }

    private final Type type;
    private final long time;
    private final long duration;
    private final Mode mode;

    public Placement(Type type, long time, long duration, Mode mode) {
        this.type = type;
        this.time = time;
        this.duration = duration;
        this.mode = mode;
    }

    public Type getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return type + " " + mode + " at " + time + " for " + duration;
    }
}
