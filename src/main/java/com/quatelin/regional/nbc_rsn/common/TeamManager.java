package com.quatelin.regional.nbc_rsn.common;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.regional.nbc_rsn.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The configuration's teams (the master list) and the user's own teams, which are kept in
 * preferences by team id, in the user's order.
 */
public class TeamManager {

    private static final String PREF_USERS_TEAM_IDS = "_usersTeamIds";
    private static final String PREF_SELECTED_TEAM_ID = "_selectedTeamId";

    private static TeamManager instance;

    private List<Team> masterTeams = Collections.emptyList();

    public static synchronized TeamManager getInstance() {
        if (instance == null) {
            instance = new TeamManager();
        }
        return instance;
    }

    /** Every team of the configuration. */
    @NonNull
    public List<Team> getMasterTeams() {
        return masterTeams;
    }

    public void setMasterTeams(@Nullable List<Team> teams) {
        masterTeams = teams == null ? Collections.<Team>emptyList() : new ArrayList<>(teams);
    }

    /** The saved teams that the configuration still has, in the saved order. */
    @NonNull
    public List<Team> getUsersTeams() {
        List<Team> teams = new ArrayList<>();
        for (String teamId : getUsersTeamIds()) {
            Team team = getMasterTeamById(teamId);
            if (team != null) {
                teams.add(team);
            }
        }
        return teams;
    }

    public void saveUsersTeams(@NonNull List<Team> teams) {
        ArrayList<String> teamIds = new ArrayList<>();
        for (Team team : teams) {
            teamIds.add(team.getTeamId());
        }
        PreferenceUtils.INSTANCE.setList(PREF_USERS_TEAM_IDS, teamIds);
    }

    /** The teams the FAB menu lists: the user's own. */
    @NonNull
    public List<Team> getTeamsForMenu() {
        return getUsersTeams();
    }

    /** The configuration's teams that the user has not saved. */
    @NonNull
    public List<Team> getMoreTeamsList() {
        List<String> usersTeamIds = getUsersTeamIds();
        List<Team> moreTeams = new ArrayList<>();
        for (Team team : masterTeams) {
            if (!usersTeamIds.contains(team.getTeamId())) {
                moreTeams.add(team);
            }
        }
        return moreTeams;
    }

    /** The team on screen: the one last selected, else the user's first team. */
    @Nullable
    public Team getSelectedTeam() {
        Team selected = getMasterTeamById(PreferenceUtils.INSTANCE.getString(PREF_SELECTED_TEAM_ID, ""));
        if (selected != null) {
            return selected;
        }
        List<Team> usersTeams = getUsersTeams();
        return usersTeams.isEmpty() ? null : usersTeams.get(0);
    }

    public void setSelectedTeam(@Nullable Team team) {
        PreferenceUtils.INSTANCE.setString(PREF_SELECTED_TEAM_ID, team == null ? "" : team.getTeamId());
    }

    /** The master team whose location is nearest, or null when no team has one. */
    @Nullable
    public Team getClosestMasterTeamByLocation(@NonNull Location location) {
        Team closest = null;
        float closestDistance = Float.MAX_VALUE;
        for (Team team : masterTeams) {
            Geolocation geolocation = team.getGeolocation();
            if (geolocation == null) {
                continue;
            }
            float[] distance = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                    geolocation.getLatitude(), geolocation.getLongitude(), distance);
            if (distance[0] < closestDistance) {
                closestDistance = distance[0];
                closest = team;
            }
        }
        return closest;
    }

    /**
     * The master team that lists [name] in its home-team priority list; where several do, the one
     * listing it earliest.
     */
    @Nullable
    public Team getMasterTeamByHomeTeamPriorityList(@NonNull String name) {
        Team found = null;
        int foundIndex = Integer.MAX_VALUE;
        for (Team team : masterTeams) {
            List<String> priorityList = team.getHomeTeamPriorityList();
            for (int i = 0; priorityList != null && i < priorityList.size() && i < foundIndex; i++) {
                if (name.equalsIgnoreCase(priorityList.get(i))) {
                    found = team;
                    foundIndex = i;
                }
            }
        }
        return found;
    }

    @Nullable
    private Team getMasterTeamById(String teamId) {
        for (Team team : masterTeams) {
            if (team.getTeamId().equals(teamId)) {
                return team;
            }
        }
        return null;
    }

    private List<String> getUsersTeamIds() {
        return PreferenceUtils.INSTANCE.getList(PREF_USERS_TEAM_IDS, String.class, new ArrayList<String>());
    }
}
