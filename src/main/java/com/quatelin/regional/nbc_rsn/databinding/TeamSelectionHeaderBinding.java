/*
 * Inflates or wraps the team_selection_header layout and exposes its label and image children as
 * typed fields. Both inflate overloads inflate the layout, can add it to a parent, and pass the
 * root to bind. bind looks up each required child and either builds an immutable binding or
 * throws, naming the first child it could not find.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class TeamSelectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView myTeamsLabel;

  @NonNull
  public final ImageView myTeamsPeacock;

  private TeamSelectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView myTeamsLabel, @NonNull ImageView myTeamsPeacock) {
    this.rootView = rootView;
    this.myTeamsLabel = myTeamsLabel;
    this.myTeamsPeacock = myTeamsPeacock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, and
    // false stops the attach. Attaching happens below, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.team_selection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSelectionHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it on the child that was not found. For
    // example, if only my_teams_peacock is absent, the error names that id.
    missingId: {
      id = R.id.my_teams_label;
      TextView myTeamsLabel = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsLabel == null) {
        break missingId;
      }

      id = R.id.my_teams_peacock;
      ImageView myTeamsPeacock = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsPeacock == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after both
      // children were found.
      return new TeamSelectionHeaderBinding((ConstraintLayout) rootView, myTeamsLabel,
          myTeamsPeacock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
