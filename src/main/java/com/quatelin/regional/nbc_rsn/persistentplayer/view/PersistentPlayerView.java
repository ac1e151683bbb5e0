package com.quatelin.regional.nbc_rsn.persistentplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.common.Highlight;
import com.quatelin.regional.nbc_rsn.common.MediaSource;
import com.quatelin.regional.nbc_rsn.common.TimelineMarker;
import com.quatelin.regional.nbc_rsn.persistentplayer.PersistentPlayer;
import com.quatelin.regional.nbc_rsn.persistentplayer.PersistentPlayerContract;
import com.quatelin.regional.nbc_rsn.persistentplayer.intent.OnStandAlonePlayClickListener;
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Medium;
import com.quatelin.regional.nbc_rsn.persistentplayer.switchscreen.SwitchScreenView;
import com.quatelin.regional.nbc_rsn.persistentplayer.view.progressbar.PersistentPlayerProgressBarManager;
import com.quatelin.regional.nbc_rsn.persistentplayer.view.temppass.CountDownContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** What one layout of the player shows: the video surface, controls, progress and overlays. */
public class PersistentPlayerView extends ConstraintLayout {

    PlayerView exoPlayerView;
    FrameLayout primetimePlayerView;
    CountDownContainer tempPassCountdownContainer;
    ImageView signInToWatchOverlayBackground;
    ConstraintLayout tempPassExpiredContainer;
    ImageButton highlightBackward;
    ImageButton highlightForward;
    TextView titleView;
    SwitchScreenView switchScreenView;
    ImageView backgroundThumbnailImageView;
    ImageButton standalonePlayButton;
    PersistentPlayerProgressBar progressBar;
    ImageButton signInToWatchClose;
    TextView previewHasEndedTextView;
    TextView continueWatchingTextView;

    private PersistentPlayer player;

    public PersistentPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.persistent_player_view, this, true);
        new PersistentPlayerView_ViewBinding(this);
        tempPassExpiredContainer.setVisibility(View.GONE);
        tempPassCountdownContainer.setVisibility(View.GONE);
        findViewById(R.id.chromecast_connected_layout).setVisibility(View.GONE);
        highlightBackward.setOnClickListener(v -> seekToHighlight(false));
        highlightForward.setOnClickListener(v -> seekToHighlight(true));
    }

    /** Shows the source's title and highlight markers, and wires the controls to the player. */
    public void bind(PersistentPlayer player, MediaSource mediaSource) {
        this.player = player;
        titleView.setText(mediaSource == null ? null : mediaSource.getShownTitle());
        getControlView().setPlayer(player);
        List<Long> markers = new ArrayList<>();
        Highlight highlight = mediaSource == null ? null : mediaSource.getHighlight();
        if (highlight != null) {
            for (TimelineMarker marker : highlight.getTimelineMarkers()) {
                markers.add(marker.getEpochTime());
            }
        }
        progressBar.setMarkers(markers);
        highlightBackward.setVisibility(markers.isEmpty() ? View.GONE : View.VISIBLE);
        highlightForward.setVisibility(markers.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.persistent_player_highlight_backward_word).setVisibility(highlightBackward.getVisibility());
        findViewById(R.id.persistent_player_highlight_forward_word).setVisibility(highlightForward.getVisibility());
    }

    /** The stand-alone play button plays medium's source when one is given, else the player's. */
    public void listenStandalonePlay(PersistentPlayer player, Medium medium) {
        OnStandAlonePlayClickListener listener = new OnStandAlonePlayClickListener(player, getContext());
        listener.setMediumView(medium);
        standalonePlayButton.setOnClickListener(listener);
    }

    /** Seeks to the next highlight marker, or back to the one before the current (a second's grace). */
    private void seekToHighlight(boolean forward) {
        long now = player == null ? 0 : player.getPosition();
        Long target = null;
        for (long time : progressBar.getMarkers()) {
            if (forward ? time > now && (target == null || time < target) : time < now - 1000 && (target == null || time > target)) {
                target = time;
            }
        }
        if (target != null) {
            player.seek(target);
        }
    }

    public PersistentPlayerControlView getControlView() {
        return findViewById(R.id.exo_controller);
    }

    public PersistentPlayerProgressBar getProgressBar() {
        return progressBar;
    }

    public void hideStandalonePlayButton() {
        standalonePlayButton.setVisibility(View.GONE);
    }

    public void hideBackgroundThumbnail() {
        backgroundThumbnailImageView.setVisibility(View.GONE);
    }

    /** Shows what a card that has not played shows, its controls tied to no player. */
    public void unbind() {
        bind(null, null);
        syncState();
        hideTempPass();
        progressBar.setProgress(0, 0);
        ((TextView) findViewById(R.id.exo_position)).setText(null);
        ((TextView) findViewById(R.id.exo_duration)).setText(null);
    }

    /** Updates the progress bar and the position text from the player twice a second while this view is the current one. */
    public void startProgressBarObserver(PersistentPlayer player, PersistentPlayerContract.Layout layout) {
        PersistentPlayerProgressBarManager.addObserver(Observable.interval(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(tick -> player.getCurrentView() == layout)
                .subscribe(tick -> {
                    progressBar.setProgress(player.getPosition(), player.getDuration());
                    getControlView().setPosition(player.getPosition());
                }));
    }

    /** Shows the player's state: the stand-alone button and thumbnail only while no stream plays or stands paused. */
    public void syncState() {
        boolean loaded = player != null && (player.isPlaying() || player.isPaused());
        standalonePlayButton.setVisibility(loaded ? View.GONE : View.VISIBLE);
        backgroundThumbnailImageView.setVisibility(loaded ? View.GONE : View.VISIBLE);
        startTimebar();
    }

    /** Shows the position and duration on the controls. */
    public void startTimebar() {
        if (player != null) {
            getControlView().update(player.isPlaying(), player.isLive(), player.getPosition(), player.getDuration());
        }
    }

    /** Shows the controls as playing again (the pause button) and hides the preview-ended notes. */
    public void resetPause() {
        previewHasEndedTextView.setVisibility(View.GONE);
        continueWatchingTextView.setVisibility(View.GONE);
        if (player != null) {
            getControlView().update(true, player.isLive(), player.getPosition(), player.getDuration());
        }
    }

    /** The temp pass preview: counts remainingMs down, then expires the player's pass and shows the expired state. */
    public void showTempPass(long remainingMs) {
        tempPassCountdownContainer.start(remainingMs, () -> {
            tempPassExpiredContainer.setVisibility(View.VISIBLE);
            previewHasEndedTextView.setVisibility(View.VISIBLE);
            continueWatchingTextView.setVisibility(View.VISIBLE);
            if (player != null) {
                player.expireTempPass();
            }
        });
    }

    /** Neither the temp pass countdown nor its expired state: the stream plays on its own authorization. */
    public void hideTempPass() {
        tempPassCountdownContainer.stop();
        tempPassExpiredContainer.setVisibility(View.GONE);
        previewHasEndedTextView.setVisibility(View.GONE);
    }
}
