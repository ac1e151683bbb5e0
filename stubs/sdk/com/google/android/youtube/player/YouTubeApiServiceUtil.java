// Stand-in for the YouTube Android Player API (YouTubeApiServiceUtil), not the real SDK.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether the YouTube app, which serves the API, is installed. */
public final class YouTubeApiServiceUtil {
    private static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

    private YouTubeApiServiceUtil() {
    }

    public static YouTubeInitializationResult isYouTubeApiServiceAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(YOUTUBE_PACKAGE, 0);
            return YouTubeInitializationResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return YouTubeInitializationResult.SERVICE_MISSING;
        }
    }
}
