// Stand-in for the YouTube Android Player API (YouTubePlayer), not the real SDK.
package com.google.android.youtube.player;

/** Plays one video at a time in the view it was initialized for. */
public interface YouTubePlayer {
    void loadVideo(String videoId);

    void release();

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }
}
