/*
 * Binds the team_item layout: two TextViews and an ImageView are looked up as children, and the
 * root ConstraintLayout is also exposed as teamBg. Both inflate overloads lead to bind, which
 * checks the children in order and throws naming the first missing id.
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

public final class TeamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreTeamsLabel;

  @NonNull
  public final ConstraintLayout teamBg;

  @NonNull
  public final TextView teamCity;

  @NonNull
  public final ImageView teamLogo;

  private TeamItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView moreTeamsLabel,
      @NonNull ConstraintLayout teamBg, @NonNull TextView teamCity, @NonNull ImageView teamLogo) {
    this.rootView = rootView;
    this.moreTeamsLabel = moreTeamsLabel;
    this.teamBg = teamBg;
    this.teamCity = teamCity;
    this.teamLogo = teamLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is done by hand below, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookups run in the order more_teams_label, team_city, team_logo, and the first miss
    // breaks straight to the throw. If team_city and team_logo were both missing, only team_city
    // would be reported.
    missingId: {
      id = R.id.more_teams_label;
      TextView moreTeamsLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreTeamsLabel == null) {
        break missingId;
      }

      // teamBg is the root itself, cast rather than searched, and it sits between two lookups
      // without touching id.
      ConstraintLayout teamBg = (ConstraintLayout) rootView;

      id = R.id.team_city;
      TextView teamCity = ViewBindings.findChildViewById(rootView, id);
      if (teamCity == null) {
        break missingId;
      }

      id = R.id.team_logo;
      ImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      // rootView fills both the root and teamBg, so teamBg and getRoot return the same object.
      return new TeamItemBinding((ConstraintLayout) rootView, moreTeamsLabel, teamBg, teamCity,
          teamLogo);
    }
    // getResourceName turns the failed id into the package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
