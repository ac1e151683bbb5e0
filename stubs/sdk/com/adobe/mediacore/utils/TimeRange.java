// Stand-in for the Adobe media SDK (TimeRange), not the real SDK.
package com.adobe.mediacore.utils;

/** A span of stream time in milliseconds. */
public final class TimeRange {
    private final long begin;
    private final long duration;

    private TimeRange(long begin, long duration) {
        this.begin = begin;
        this.duration = duration;
    }

    public static TimeRange createRange(long begin, long duration) {
        return new TimeRange(begin, Math.max(0, duration));
    }

    public long getBegin() {
        return begin;
    }

    public long getEnd() {
        return begin + duration;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "[" + begin + ", " + getEnd() + ")";
    }
}
