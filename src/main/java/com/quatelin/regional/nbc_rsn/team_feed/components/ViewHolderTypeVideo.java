/*
 * Shows one video card from the bound feed item and pauses that card's player when the card goes
 * off screen or the page pauses. The constructor registers the holder with the adapter as a
 * lifecycle listener, so the adapter can pass page pause and resume to it. setCardAttributes reads
 * mItem without a null check, so an item has to be bound before it is called.
 */
package com.quatelin.regional.nbc_rsn.team_feed.components;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.quatelin.regional.nbc_rsn.common.Team;
import com.quatelin.regional.nbc_rsn.team_view.PeacockImageView;

/**
 * A video card: artwork, title, description and duration, with the player view that plays the
 * card's clip. The clip pauses when the card leaves the screen or the page pauses.
 */
public class ViewHolderTypeVideo extends ViewHolderTypeBase implements FragmentLifeCycleListener {

    PlayerView exoPlayerView;
    PeacockImageView artwork;
    TextView title;
    TextView description;
    LinearLayout durationIndicatorLayout;
    ImageView durationIndicatorBar;
    TextView duration;

    public ViewHolderTypeVideo(@NonNull TeamViewComponentsAdapter teamViewComponentsAdapter, @NonNull View view, int itemViewType) {
        super(view, itemViewType);
        new ViewHolderTypeVideo_ViewBinding(this, view);
        // Registers with the adapter so that a page pause can reach onPause below.
        teamViewComponentsAdapter.addFragmentLifeCycleListener(this);
    }

    public void setCardAttributes(boolean playNonFeatureGifs, Team team, GradientDrawable teamColorGradient, int intPrimaryColor,
                                  int intSecondaryColor, String regionBackgroundURL, boolean isLightTeam) {
        setBG(teamColorGradient, intPrimaryColor, regionBackgroundURL, isLightTeam);
        if (artwork != null) {
            // mItem and team must be non-null here, because only artwork is null-checked. The
            // team's primary colour becomes the placeholder background, and the null listener
            // means the load's outcome is ignored.
            artwork.loadImage(playNonFeatureGifs, mItem.imageAssetUrl, team.getPrimaryColor(), null);
        }
        if (title != null) {
            // The size is picked from mItem.title before the text is set. For example, a
            // 50-character title is over 40 and up to 70, so it gets 26sp.
            checkAndAdjustTitleTextSize(title);
            title.setText(mItem.title);
        }
        if (description != null) {
            description.setText(mItem.tag);
        }
        // The duration text is set even when it is empty, but the indicator row is shown only when
        // the duration is non-null and non-empty.
        boolean hasDuration = mItem.contentDuration != null && !mItem.contentDuration.isEmpty();
        if (duration != null) {
            duration.setText(mItem.contentDuration);
        }
        if (durationIndicatorLayout != null) {
            durationIndicatorLayout.setVisibility(hasDuration ? View.VISIBLE : View.GONE);
        }
        if (durationIndicatorBar != null) {
            durationIndicatorBar.setBackgroundColor(intSecondaryColor);
        }
    }

    private void pausePlayer() {
        // Nothing happens when there is no player view or no player attached to it.
        Player player = exoPlayerView == null ? null : exoPlayerView.getPlayer();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // Only hiding the card pauses the clip; becoming visible again does not resume playback.
        if (!visible) {
            pausePlayer();
        }
    }

    /**
     * Resuming the page does not restart the clip either.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        pausePlayer();
    }
}
