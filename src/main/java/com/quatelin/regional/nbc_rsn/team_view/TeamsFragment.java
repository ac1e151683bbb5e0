/*
 * Pages through the user's teams and keeps TeamManager's selected team and the status bar colour
 * matched to the page on screen.
 */
package com.quatelin.regional.nbc_rsn.team_view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.common.BaseFragment;
import com.quatelin.regional.nbc_rsn.common.EdgeSwipeViewPager;
import com.quatelin.regional.nbc_rsn.common.Team;
import com.quatelin.regional.nbc_rsn.common.TeamManager;
import com.quatelin.regional.nbc_rsn.utils.ActivityUtils;

/**
 * The user's teams, one swiped page each; the page on screen is the selected team.
 */
public class TeamsFragment extends BaseFragment {

    EdgeSwipeViewPager viewPager;
    TeamsPagerAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.teams;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TeamManager teamManager = TeamManager.getInstance();
        // The adapter copies the list, so later changes to the user's teams reach the pager only
        // when the view is built again.
        adapter = new TeamsPagerAdapter(getChildFragmentManager(), teamManager.getUsersTeams());
        viewPager = view.findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTeam(adapter.getTeam(position));
            }
        });
        // indexOf returns -1 when the selected team is not among the user's teams, and the max
        // with 0 turns that into the first page.
        int selected = Math.max(adapter.indexOf(teamManager.getSelectedTeam()), 0);
        // The page listener may not fire here, for example when page 0 is already current, so the
        // team is also selected explicitly below.
        viewPager.setCurrentItem(selected, false);
        // With no teams, nothing is selected and the status bar keeps its colour.
        if (adapter.getCount() > 0) {
            selectTeam(adapter.getTeam(selected));
        }
    }

    public TeamsPagerAdapter getAdapter() {
        return adapter;
    }

    private void selectTeam(Team team) {
        TeamManager.getInstance().setSelectedTeam(team);
        // Throws when the team's primary colour string cannot be parsed.
        ActivityUtils.INSTANCE.setStatusBarColor(getActivity(), Color.parseColor(team.getPrimaryColor()));
    }
}
