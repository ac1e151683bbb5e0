/*
 * Binds the team_icon_item layout: one ImageView is looked up as a child, and the root
 * ConstraintLayout is exposed both by getRoot and as teamIconContainer. Both inflate overloads
 * lead to bind.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class TeamIconItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeamIcon;

  @NonNull
  public final ConstraintLayout teamIconContainer;

  private TeamIconItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTeamIcon,
      @NonNull ConstraintLayout teamIconContainer) {
    this.rootView = rootView;
    this.ivTeamIcon = ivTeamIcon;
    this.teamIconContainer = teamIconContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. The view is attached by hand when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.team_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamIconItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so any exception from this block names iv_team_icon.
    missingId: {
      id = R.id.iv_team_icon;
      ImageView ivTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamIcon == null) {
        break missingId;
      }

      // The root is cast instead of searched, because findChildViewById looks only below the root.
      // A root of another type throws ClassCastException.
      ConstraintLayout teamIconContainer = (ConstraintLayout) rootView;

      return new TeamIconItemBinding((ConstraintLayout) rootView, ivTeamIcon, teamIconContainer);
    }
    // getResourceName gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
