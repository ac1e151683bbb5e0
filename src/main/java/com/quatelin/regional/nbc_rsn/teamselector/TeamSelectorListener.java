/*
 * Callback through which team selection and deselection events are reported.
 */
package com.quatelin.regional.nbc_rsn.teamselector;

import com.quatelin.regional.nbc_rsn.common.Team;

public interface TeamSelectorListener {
  void onTeamSelected(Team team);

  void onTeamDeselected(Team team);
}
