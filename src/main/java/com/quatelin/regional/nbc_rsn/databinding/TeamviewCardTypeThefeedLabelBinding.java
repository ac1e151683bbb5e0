/*
 * Binds the feed label layout to typed fields: inflate builds the tree, bind finds the label, date
 * and separator children by ID in that order, and the private constructor stores them. A missing
 * child stops bind with a NullPointerException naming its resource. The root must be a
 * ConstraintLayout and is kept both as getRoot's value and as thefeedLabelContainer.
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

public final class TeamviewCardTypeThefeedLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView thefeedLabel;

  /**
   * The root itself, cast in bind, not a separate child.
   */
  @NonNull
  public final ConstraintLayout thefeedLabelContainer;

  @NonNull
  public final TextView thefeedLabelDate;

  @NonNull
  public final View topSeparatorLine;

  /**
   * Private so that instances exist only after bind has found every child.
   */
  private TeamviewCardTypeThefeedLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView thefeedLabel, @NonNull ConstraintLayout thefeedLabelContainer,
      @NonNull TextView thefeedLabelDate, @NonNull View topSeparatorLine) {
    this.rootView = rootView;
    this.thefeedLabel = thefeedLabel;
    this.thefeedLabelContainer = thefeedLabelContainer;
    this.thefeedLabelDate = thefeedLabelDate;
    this.topSeparatorLine = topSeparatorLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamviewCardTypeThefeedLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamviewCardTypeThefeedLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the label root is returned rather than the parent; the layout params
    // still come from parent, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.teamview_card_type_thefeed_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout makes the cast throw ClassCastException after the first
   * lookup.
   */
  @NonNull
  public static TeamviewCardTypeThefeedLabelBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.thefeed_label;
      TextView thefeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (thefeedLabel == null) {
        break missingId;
      }

      // The cast needs no null check and does not change id, since the root is never searched as a
      // child.
      ConstraintLayout thefeedLabelContainer = (ConstraintLayout) rootView;

      id = R.id.thefeed_label_date;
      TextView thefeedLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (thefeedLabelDate == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the others, and the lookup depends on that exact spelling in
      // the layout.
      id = R.id.topSeparatorLine;
      View topSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (topSeparatorLine == null) {
        break missingId;
      }

      return new TeamviewCardTypeThefeedLabelBinding((ConstraintLayout) rootView, thefeedLabel,
          thefeedLabelContainer, thefeedLabelDate, topSeparatorLine);
    }
    // For example, a missing date view gives a message ending in id/thefeed_label_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
