/*
 * Gives each team in a fixed copy of the list its own TeamContainerFragment page, titled with the
 * team's display name.
 */
package com.quatelin.regional.nbc_rsn.team_view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quatelin.regional.nbc_rsn.common.Team;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per team, in the given order.
 */
public class TeamsPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Team> teams;

    public List<Team> getTeams() {
        return teams;
    }

    public TeamsPagerAdapter(FragmentManager fragmentManager, List<Team> teams) {
        // Only the page on screen is resumed; the other pages get no further than started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Copied so that later changes to the caller's list cannot change the page count under the
        // pager.
        this.teams = new ArrayList<>(teams);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return TeamContainerFragment.newInstance(teams.get(position));
    }

    @Override
    public int getCount() {
        return teams.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return teams.get(position).getDisplayName();
    }

    public Team getTeam(int position) {
        return teams.get(position);
    }

    public int indexOf(Team team) {
        // Returns -1 when the team is absent, comparing teams with Team.equals.
        return teams.indexOf(team);
    }
}
