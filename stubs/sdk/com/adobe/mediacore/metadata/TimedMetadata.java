// Stand-in for the Adobe media SDK (TimedMetadata), not the real SDK.
package com.adobe.mediacore.metadata;

/**
 * A playlist tag met at a stream position, e.g. {@code #EXT-X-CUE-OUT:ID=7,DURATION=30} at 12000
 * ms. As the player does, the tag line is split into its name (before the first ':') and its
 * attribute list, whose KEY=VALUE pairs (commas inside quotes kept, values verbatim with their
 * quotes) form the metadata. Ordered by time; equal when time and content are equal.
 */
public final class TimedMetadata implements Comparable<TimedMetadata> {
    private final long time;
    private final String name;
    private final String content;
    private final Metadata metadata = new Metadata();

    public TimedMetadata(long time, String content) {
        this.time = time;
        this.content = content;
        int colon = content.indexOf(':');
        this.name = colon < 0 ? content : content.substring(0, colon);
        if (colon >= 0) {
            parseAttributes(content.substring(colon + 1));
        }
    }

    private void parseAttributes(String attributes) {
        boolean quoted = false;
        int start = 0;
        for (int i = 0; i <= attributes.length(); i++) {
            if (i == attributes.length() || (attributes.charAt(i) == ',' && !quoted)) {
                String pair = attributes.substring(start, i);
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    metadata.setValue(pair.substring(0, equals).trim(), pair.substring(equals + 1).trim());
                }
                start = i + 1;
            } else if (attributes.charAt(i) == '"') {
                quoted = !quoted;
            }
        }
    }

    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    @Override
    public int compareTo(TimedMetadata other) {
        return Long.compare(time, other.time);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimedMetadata && time == ((TimedMetadata) o).time
                && content.equals(((TimedMetadata) o).content);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(time) * 31 + content.hashCode();
    }

    @Override
    public String toString() {
        return time + " " + content;
    }
}
