/*
 * Binds the authentication heading layout, a ConstraintLayout root (also exposed as
 * actionableContainer) with a guideline and a heading description TextView inside. inflate()
 * builds the tree and hands the root to bind(). bind() casts the root first and then finds the two
 * children by id, throwing a NullPointerException named after the first missing id.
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

/**
 * A view binding for the `authentication_heading.xml` used for the authentication heading.
 */
public final class AuthenticationHeadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout actionableContainer;

  @NonNull
  public final Guideline guidelineV04;

  @NonNull
  public final TextView headingDescription;

  private AuthenticationHeadingBinding(@NonNull ConstraintLayout rootView,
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
  public static AuthenticationHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the heading's own root for bind(). The root is attached below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.authentication_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationHeadingBinding bind(@NonNull View rootView) {
    // This cast runs before any id lookup, so a root of another type throws ClassCastException
    // even when both children are present.
    ConstraintLayout actionableContainer = (ConstraintLayout) rootView;

    // id holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      // Checked before heading_description, so if both are missing the error names guideline_v04.
      id = R.id.guideline_v04;
      Guideline guidelineV04 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV04 == null) {
        break missingId;
      }

      id = R.id.heading_description;
      TextView headingDescription = ViewBindings.findChildViewById(rootView, id);
      if (headingDescription == null) {
        break missingId;
      }

      return new AuthenticationHeadingBinding((ConstraintLayout) rootView, actionableContainer,
          guidelineV04, headingDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
