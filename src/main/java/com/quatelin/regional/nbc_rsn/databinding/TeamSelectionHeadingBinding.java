/*
 * Inflates or wraps the team_selection_heading layout and exposes a select-all text view and a
 * city text view, along with the root as container. Both inflate overloads end in bind. bind takes
 * container straight from the root, looks up the two text children in field order, and either
 * returns the binding or throws a NullPointerException naming the missing id.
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

public final class TeamSelectionHeadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container is the root view itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView selectAllButton;

  @NonNull
  public final TextView teamCity;

  private TeamSelectionHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView selectAllButton,
      @NonNull TextView teamCity) {
    this.rootView = rootView;
    this.container = container;
    this.selectAllButton = selectAllButton;
    this.teamCity = teamCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSelectionHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSelectionHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view. When attachToParent is true,
    // the code attaches it explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.team_selection_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSelectionHeadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast rather than searched for, because the child lookup does not match the
      // root's own id. A root of another type throws ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.select_all_button;
      TextView selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      // A break from either lookup leaves id on the failed child. If select_all_button is present
      // but team_city is not, id holds team_city.
      id = R.id.team_city;
      TextView teamCity = ViewBindings.findChildViewById(rootView, id);
      if (teamCity == null) {
        break missingId;
      }

      return new TeamSelectionHeadingBinding((ConstraintLayout) rootView, container,
          selectAllButton, teamCity);
    }
    // id is always the last id assigned before the break, so the message names exactly one missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
