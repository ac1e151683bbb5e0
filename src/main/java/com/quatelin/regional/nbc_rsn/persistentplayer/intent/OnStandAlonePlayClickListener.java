/*
 * Handles a tap on the standalone play button of the persistent player. It first checks that some
 * media source exists, then checks cellular permission. It may then switch the player to the
 * medium layout and restart playback on the player's current view. The medium field is set through
 * setMediumView beforehand; when it is null, the player's own current view and source are used
 * instead. The steps run in a fixed order: observers are rewired and the player is released before
 * checkAuthAndPlay starts the new session, and error tracking is reset last against the player's
 * media source.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.intent;

import android.content.Context;
import android.view.View;

import com.quatelin.regional.nbc_rsn.persistentplayer.Behaviour;
import com.quatelin.regional.nbc_rsn.persistentplayer.PersistentPlayer;
import com.quatelin.regional.nbc_rsn.persistentplayer.PlayerConstants;
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Medium;
import com.quatelin.regional.nbc_rsn.persistentplayer.view.progressbar.PersistentPlayerProgressBarManager;
import com.quatelin.regional.nbc_rsn.urban_airship.ErrorChecker;
import com.quatelin.regional.nbc_rsn.urban_airship.NotificationsManagerKt;

public class OnStandAlonePlayClickListener implements View.OnClickListener {

    private final PersistentPlayer persistentPlayer;
    private final Context context;
    /**
     * Optional; when set, its media source takes priority in the cellular check, and the player
     * switches to it on click.
     */
    private Medium medium;

    public OnStandAlonePlayClickListener(PersistentPlayer persistentPlayer, Context context) {
        this.persistentPlayer = persistentPlayer;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Playback stops with an error only when neither the medium nor the player has a media
        // source; a medium without a source falls back to the player's.
        if (medium == null || medium.getMediaSource() == null) {
            if (persistentPlayer == null || persistentPlayer.getMediaSource() == null) {
                NotificationsManagerKt.INSTANCE.showPlaybackError("");
                return;
            }
        }
        // Cellular permission is checked against the medium's source when the medium has one,
        // otherwise the player's. When it is not allowed, the error is shown and nothing plays.
        if (!Behaviour.isCellularDataAllow(medium == null || medium.getMediaSource() == null ? persistentPlayer.getMediaSource() : medium.getMediaSource(), context)) {
            NotificationsManagerKt.INSTANCE.showCellularDataNotAllowError();
            return;
        }

        // Setting the medium makes it the player's current view, which every later getCurrentView
        // call then reads.
        if (medium != null) {
            persistentPlayer.setMediumView(medium);
            persistentPlayer.setCurrentType(PlayerConstants.Type.MEDIUM);
        }

        // A mini player that is showing is hidden before playback restarts.
        if (persistentPlayer.isMiniShown()) {
            persistentPlayer.showMini(false);
        }

        // Existing progress-bar observers are removed first so only one view's bar tracks this
        // playback; the medium is observed when set, otherwise the player's current view.
        if (medium != null && persistentPlayer != null) {
            PersistentPlayerProgressBarManager.removeAllObservers();
            medium.getPersistentPlayerView().startProgressBarObserver(persistentPlayer, medium);
        } else if (persistentPlayer != null && persistentPlayer.getCurrentView() != null) {
            PersistentPlayerProgressBarManager.removeAllObservers();
            persistentPlayer.getCurrentView().getPersistentPlayerView().startProgressBarObserver(persistentPlayer, persistentPlayer.getCurrentView());
        }
        persistentPlayer.resetStandalonePlayButton();
        persistentPlayer.resetBackgroundThumbnailImageView();

        // Play-when-ready is reset and the player released, so playback is started fresh through
        // the current view's auth check rather than resumed.
        persistentPlayer.resetPlayWhenReady();
        persistentPlayer.release();

        persistentPlayer.getCurrentView().checkAuthAndPlay();
        persistentPlayer.getCurrentView().getPersistentPlayerView().syncState();
        persistentPlayer.getCurrentView().getPersistentPlayerView().startTimebar();
        persistentPlayer.getCurrentView().getPersistentPlayerView().resetPause();

        persistentPlayer.resetPlaybackValues();

        //Reset error checking
        ErrorChecker errorChecker = new ErrorChecker(persistentPlayer.getMediaSource());
        // A new ErrorChecker is built on the player's media source as it stands after the restart.
        errorChecker.reset();
    }

    /**
     * Takes effect on the next click; passing null makes clicks use the player's current view
     * again.
     */
    public void setMediumView(Medium medium) {
        this.medium = medium;
    }
}
