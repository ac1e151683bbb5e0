/*
 * Inflates or wraps the team_selector_header layout and exposes its single text child. Both
 * inflate overloads end in bind, which either returns the binding or throws a NullPointerException
 * naming more_teams_label when that child is absent.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class TeamSelectorHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreTeamsLabel;

  private TeamSelectorHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moreTeamsLabel) {
    this.rootView = rootView;
    this.moreTeamsLabel = moreTeamsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. If attachToParent is true, addView below attaches the view
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.team_selector_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSelectorHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // With one required child, the only id that can reach the error path is more_teams_label.
    missingId: {
      id = R.id.more_teams_label;
      TextView moreTeamsLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreTeamsLabel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-id error.
      return new TeamSelectorHeaderBinding((ConstraintLayout) rootView, moreTeamsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
