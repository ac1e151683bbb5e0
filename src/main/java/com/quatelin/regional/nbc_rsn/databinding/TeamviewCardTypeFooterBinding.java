/*
 * Binds the teamview_card_type_footer layout: its root ConstraintLayout plus one ImageView and one
 * TextView, each looked up by id. The inflate overloads create the tree and call bind. bind throws
 * NullPointerException naming the first absent id; otherwise it casts the root and builds the
 * instance through the private constructor.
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

public final class TeamviewCardTypeFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerPeacock;

  @NonNull
  public final TextView headerTeam;

  private TeamviewCardTypeFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerPeacock, @NonNull TextView headerTeam) {
    this.rootView = rootView;
    this.headerPeacock = headerPeacock;
    this.headerTeam = headerTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamviewCardTypeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get layout params, then attaches by hand, so bind always
   * receives the layout root. attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static TeamviewCardTypeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teamview_card_type_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamviewCardTypeFooterBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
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

      // The root is cast only here, after both lookups. A missing child id is therefore reported
      // before a root that is not a ConstraintLayout, which would throw ClassCastException.
      return new TeamviewCardTypeFooterBinding((ConstraintLayout) rootView, headerPeacock,
          headerTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
