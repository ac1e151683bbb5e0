// Stand-in for the YouTube Android Player API (YouTubePlayerView), not the real SDK.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A player view that renders nothing. Initializing with an API key succeeds (an empty key fails);
 * its player names the loaded video in the view's content description. Callbacks arrive on the main looper.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public YouTubePlayerView(Context context) {
        super(context);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        mainHandler.post(() -> {
            if (developerKey == null || developerKey.isEmpty()) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.INVALID_API_KEY);
                return;
            }
            listener.onInitializationSuccess(this, new YouTubePlayer() {
                @Override
                public void loadVideo(String id) {
                    setContentDescription(id);
                }

                @Override
                public void release() {
                    setContentDescription(null);
                }
            }, false);
        });
    }
}
