/*
 * onCreate adds a player view and starts its setup with the API key from the remote configuration,
 * passing this activity as the listener. One of the two callbacks then follows. Success keeps the
 * player and loads the video named by the extra, failure logs and closes, and onDestroy releases
 * whatever player was kept.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components.youtube_components

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.quatelin.regional.nbc_rsn.RsnApplication
import com.quatelin.regional.nbc_rsn.databinding.ActivityEditorialDetailsYoutubeBinding
import com.quatelin.regional.nbc_rsn.extensions.e

/**
 * Plays an article's YouTube video (the "YOUTUBE_ID_KEY" extra) full screen; the player is
 * released when the screen closes, and a failed start closes it.
 */
class EditorialDetailsYoutubeActivity : AppCompatActivity(), YouTubePlayer.OnInitializedListener {

    /**
     * Null until setup succeeds, so onDestroy releases nothing if setup failed or the screen
     * closed first.
     */
    private var player: YouTubePlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityEditorialDetailsYoutubeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        YouTubePlayerView(this).also {
            binding.editorialDetailsYoutubeContainerFrameLayout.addView(it)
            // The key is read at this moment, from whatever dependency the remote configuration
            // holds now.
            it.initialize(RsnApplication.getInstance().remoteConfigurationDependencyProvider.dependency.youtubeApiKey, this)
        }
    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, player: YouTubePlayer?, wasRestored: Boolean) {
        this.player = player
        // A restored player comes back in its earlier state, so the video is loaded only on a
        // fresh start.
        if (!wasRestored) {
            player?.loadVideo(intent.getStringExtra("YOUTUBE_ID_KEY"))
        }
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, errorReason: YouTubeInitializationResult?) {
        e(this, "YouTube player initialization error: ${errorReason?.name}")
        finish()
    }

    override fun onDestroy() {
        // Released before super.onDestroy, while the activity is still whole.
        player?.release()
        super.onDestroy()
    }
}
