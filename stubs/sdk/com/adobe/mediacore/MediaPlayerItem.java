// Stand-in for the Adobe media SDK (MediaPlayerItem), not the real SDK.
package com.adobe.mediacore;

import com.adobe.mediacore.metadata.TimedMetadata;

import java.util.List;

/** A loaded media item: its configuration and the timed metadata met so far, in stream order. */
public interface MediaPlayerItem {
    MediaPlayerItemConfig getConfig();

    List<TimedMetadata> getTimedMetadata();
}
