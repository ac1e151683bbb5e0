// Stand-in for the YouTube Android Player API (YouTubeInitializationResult), not the real SDK.
package com.google.android.youtube.player;

/** Outcome of initializing the YouTube API. */
public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING,
    INVALID_API_KEY
}
