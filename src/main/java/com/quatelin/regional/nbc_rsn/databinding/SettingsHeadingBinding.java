/*
 * Binds the settings_heading layout, whose root also serves as the actionable container, along
 * with a Guideline and a heading TextView. The inflate overloads create the tree and delegate to
 * bind. bind casts the root first, then resolves the two children in order, throwing a
 * NullPointerException that names the first missing id.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class SettingsHeadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind assigns the root view itself, so this field and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout actionableContainer;

  @NonNull
  public final Guideline guidelineV04;

  @NonNull
  public final TextView headingDescription;

  private SettingsHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionableContainer, @NonNull Guideline guidelineV04,
      @NonNull TextView headingDescription) {
    this.rootView = rootView;
    this.actionableContainer = actionableContainer;
    this.guidelineV04 = guidelineV04;
    this.headingDescription = headingDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the addView below attaches the root and
    // fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.settings_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsHeadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root happens before any lookup, so a root of the wrong type fails with
      // ClassCastException ahead of any missing-id check.
      ConstraintLayout actionableContainer = (ConstraintLayout) rootView;

      id = R.id.guideline_v04;
      // Uses the same guideline_v04 id as other settings layouts; the search is limited to this
      // root's descendants, so those other layouts do not affect it.
      Guideline guidelineV04 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV04 == null) {
        break missingId;
      }

      id = R.id.heading_description;
      TextView headingDescription = ViewBindings.findChildViewById(rootView, id);
      if (headingDescription == null) {
        break missingId;
      }

      // The root goes in twice, once as the root and once as actionableContainer.
      return new SettingsHeadingBinding((ConstraintLayout) rootView, actionableContainer,
          guidelineV04, headingDescription);
    }
    // For example, if guideline_v04 resolves but heading_description does not, id holds
    // R.id.heading_description and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
