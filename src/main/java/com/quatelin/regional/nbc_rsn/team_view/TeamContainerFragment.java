/*
 * Hosts one team's page. It paints the team's primary colour and, on first creation, puts a
 * TeamFeedFragment and a DataBarFragment into its two containers. It implements DataBarScrolling
 * so the feed can show or hide the data bar. Every visibility change passes through a debug
 * preference that can keep the bar hidden.
 */
package com.quatelin.regional.nbc_rsn.team_view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.common.BaseFragment;
import com.quatelin.regional.nbc_rsn.common.Team;
import com.quatelin.regional.nbc_rsn.data_bar.DataBarFragment;
import com.quatelin.regional.nbc_rsn.debug_options.DebugFragment;
import com.quatelin.regional.nbc_rsn.team_feed.template.TeamFeedFragment;
import com.quatelin.regional.nbc_rsn.utils.PreferenceUtils;

/**
 * One team's page: the team's colour behind its content, and the container R.id.team_view_content
 * for the team's feed, which scrolls the data bar (R.id.databar_layout) out and back in.
 */
public class TeamContainerFragment extends BaseFragment implements TeamFeedFragment.DataBarScrolling {

    private static final String ARG_TEAM = "team";

    public static TeamContainerFragment newInstance(Team team) {
        TeamContainerFragment fragment = new TeamContainerFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_TEAM, team);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    public Team getTeam() {
        // Null when the fragment has no arguments, for example when it was made without
        // newInstance.
        return getArguments() == null ? null : (Team) getArguments().getParcelable(ARG_TEAM);
    }

    @Override
    public int getLayout() {
        return R.layout.team_container;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Team team = getTeam();
        if (team != null) {
            // Color.parseColor throws when the team's primary colour string cannot be read.
            view.setBackgroundColor(Color.parseColor(team.getPrimaryColor()));
            // Children are added only on first creation. After a restore, the fragment manager
            // brings them back on its own, and adding them again would double them.
            if (savedInstanceState == null) {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.team_view_content, TeamFeedFragment.Companion.newInstance(team))
                        .replace(R.id.databar_layout, DataBarFragment.Companion.newInstance(team))
                        .commit();
            }
        }
        // The bar is shown on every view creation, even when there is no team.
        showDataBar();
    }

    @Override
    public void showDataBar() {
        setDataBarVisibility(View.VISIBLE);
    }

    @Override
    public void hideDataBar() {
        setDataBarVisibility(View.GONE);
    }

    /** The debug option "Show the data bar" off keeps the bar hidden. */
    private void setDataBarVisibility(int visibility) {
        // Before the view exists, or when the layout has no data bar container, nothing changes.
        View dataBar = getView() == null ? null : getView().findViewById(R.id.databar_layout);
        if (dataBar != null) {
            // The preference defaults to true, so the requested visibility applies unless the
            // debug option has been turned off.
            dataBar.setVisibility(PreferenceUtils.INSTANCE.getBoolean(DebugFragment.DEBUG_DATA_BAR, true) ? visibility : View.GONE);
        }
    }
}
