/*
 * Binds the teamview_card_type_header layout, holding its root ConstraintLayout and five required
 * child views: the LinearLayout headerFlag, two plain views named for top and bottom colors, an
 * ImageView and a TextView. Callers inflate through either overload, or pass an existing tree
 * straight to bind. bind resolves each id in turn. It then either builds the instance through the
 * private constructor or throws NullPointerException naming the first id it could not find.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class TeamviewCardTypeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * headerFlagBottomColor and headerFlagTopColor are looked up from rootView, not from headerFlag,
   * so bind accepts them anywhere under the root, not only inside headerFlag.
   */
  @NonNull
  public final LinearLayout headerFlag;

  @NonNull
  public final View headerFlagBottomColor;

  @NonNull
  public final View headerFlagTopColor;

  @NonNull
  public final ImageView headerPeacock;

  @NonNull
  public final TextView headerTeam;

  private TeamviewCardTypeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerFlag, @NonNull View headerFlagBottomColor,
      @NonNull View headerFlagTopColor, @NonNull ImageView headerPeacock,
      @NonNull TextView headerTeam) {
    this.rootView = rootView;
    this.headerFlag = headerFlag;
    this.headerFlagBottomColor = headerFlagBottomColor;
    this.headerFlagTopColor = headerFlagTopColor;
    this.headerPeacock = headerPeacock;
    this.headerTeam = headerTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-derived layout params until it is added
   * to a ViewGroup.
   */
  @NonNull
  public static TeamviewCardTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamviewCardTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teamview_card_type_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamviewCardTypeHeaderBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // Lookups run in field order, and only the first absent id appears in the message. If
    // headerFlag and header_team are both missing, only header_flag is named, so fixing one can
    // expose the next.
    missingId: {
      id = R.id.header_flag;
      LinearLayout headerFlag = ViewBindings.findChildViewById(rootView, id);
      if (headerFlag == null) {
        break missingId;
      }

      id = R.id.header_flag_bottom_color;
      View headerFlagBottomColor = ViewBindings.findChildViewById(rootView, id);
      if (headerFlagBottomColor == null) {
        break missingId;
      }

      id = R.id.header_flag_top_color;
      View headerFlagTopColor = ViewBindings.findChildViewById(rootView, id);
      if (headerFlagTopColor == null) {
        break missingId;
      }

      id = R.id.header_peacock;
      ImageView headerPeacock = ViewBindings.findChildViewById(rootView, id);
      if (headerPeacock == null) {
        break missingId;
      }

      id = R.id.header_team;
      TextView headerTeam = ViewBindings.findChildViewById(rootView, id);
      if (headerTeam == null) {
        break missingId;
      }

      return new TeamviewCardTypeHeaderBinding((ConstraintLayout) rootView, headerFlag,
          headerFlagBottomColor, headerFlagTopColor, headerPeacock, headerTeam);
    }
    // A layout lacking header_team, for example, yields a message ending in id/header_team,
    // because getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
