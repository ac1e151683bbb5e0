// Stand-in for the Adobe media SDK (MediaPlayerItemConfig), not the real SDK.
package com.adobe.mediacore;

import com.adobe.mediacore.metadata.AdvertisingMetadata;

/** How an item is played: the playlist tags that signal ads, the other tags handed on, and the ad settings. */
public final class MediaPlayerItemConfig {
    private final String[] adTags;
    private final AdvertisingMetadata advertisingMetadata;
    private String[] subscribeTags = new String[0];

    public MediaPlayerItemConfig(String[] adTags, AdvertisingMetadata advertisingMetadata) {
        this.adTags = adTags.clone();
        this.advertisingMetadata = advertisingMetadata;
    }

    public String[] getAdTags() {
        return adTags.clone();
    }

    public void setSubscribeTags(String[] tags) {
        subscribeTags = tags.clone();
    }

    public String[] getSubscribeTags() {
        return subscribeTags.clone();
    }

    public AdvertisingMetadata getAdvertisingMetadata() {
        return advertisingMetadata;
    }
}
