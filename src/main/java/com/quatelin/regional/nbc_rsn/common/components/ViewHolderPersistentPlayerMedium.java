/*
 * A list row that plays its media source in its medium player view and pauses the shared
 * persistent player when its page pauses. The constructor binds the row's views and registers the
 * row with the adapter, so the page's lifecycle calls reach it. setMediaSource hands the source
 * straight to medium with no null check, so medium must be set before it is called. Subclasses
 * supply the team.
 */
package com.quatelin.regional.nbc_rsn.common.components;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quatelin.regional.nbc_rsn.MainContract;
import com.quatelin.regional.nbc_rsn.common.MediaSource;
import com.quatelin.regional.nbc_rsn.common.Team;
import com.quatelin.regional.nbc_rsn.persistentplayer.PersistentPlayer;
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Medium;
import com.quatelin.regional.nbc_rsn.team_feed.components.FragmentLifeCycleListener;

/**
 * A row that plays its source in the persistent player's medium view. It follows its page: when
 * the page pauses while the player plays this row, the player pauses.
 */
public abstract class ViewHolderPersistentPlayerMedium extends RecyclerView.ViewHolder implements FragmentLifeCycleListener {

    public Medium medium;

    public ViewHolderPersistentPlayerMedium(@NonNull FragmentLifeCycleListener.Interface adapter, View view,
                                            @Nullable ViewPager viewPager, int viewType) {
        super(view);
        // The binding object is built only for what it does to this holder and view; the reference
        // is not kept.
        new ViewHolderPersistentPlayerMedium_ViewBinding(this, view);
        // From here on the adapter holds this row and can call its onResume and onPause.
        adapter.addFragmentLifeCycleListener(this);
    }

    public abstract Team getTeam();

    public void setMediaSource(@Nullable MediaSource mediaSource) {
        medium.setMediaSource(mediaSource);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        Object context = itemView.getContext();
        // Only a context that implements MainContract.View offers the player; any other context
        // leaves player null, and the pause is skipped.
        PersistentPlayer player = context instanceof MainContract.View ? ((MainContract.View) context).getPersistentPlayer() : null;
        // This is an identity check, so a player showing another row's medium, or one already
        // paused, is left alone.
        if (player != null && player.getCurrentView() == medium && player.isPlaying()) {
            player.pause();
        }
    }
}
