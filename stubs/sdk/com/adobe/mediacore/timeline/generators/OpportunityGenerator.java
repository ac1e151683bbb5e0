// Stand-in for the Adobe media SDK (OpportunityGenerator), not the real SDK.
package com.adobe.mediacore.timeline.generators;

import android.content.Context;

import com.adobe.mediacore.MediaPlayerItem;
import com.adobe.mediacore.metadata.AdSignalingMode;
import com.adobe.mediacore.utils.TimeRange;

/**
 * Creates ad opportunities for a media item. The player calls configure once per item, update as
 * the playhead and the loaded range move, and cleanup when the item goes.
 */
public interface OpportunityGenerator {
    void configure(MediaPlayerItem item, Context context, OpportunityGeneratorClient client,
                   AdSignalingMode mode, long playhead, TimeRange playbackRange);

    void update(long playhead, TimeRange playbackRange);

    void cleanup();
}
