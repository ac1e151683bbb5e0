/*
 * Inflates or wraps the team_selection_item layout and exposes its background view, six Guideline
 * children, a select image, a logo image, city and name text views, and the root as container.
 * Both inflate overloads inflate the layout, can add it to a parent, and pass the root to bind.
 * bind checks the children one at a time in field order, takes container directly from the root,
 * and stops at the first missing child. It then throws a NullPointerException that carries that
 * child's resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class TeamSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundColor;

  /**
   * container is the same object as rootView, because bind fills it by casting the root. Changing
   * one changes what the other shows.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The guidelines are required like any other child. Removing any of the six from the layout
   * makes bind throw, even though nothing draws them.
   */
  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH28;

  @NonNull
  public final Guideline guidelineH56;

  @NonNull
  public final Guideline guidelineV06;

  @NonNull
  public final Guideline guidelineV21;

  @NonNull
  public final Guideline guidelineV89;

  @NonNull
  public final ImageView selectButton;

  @NonNull
  public final TextView teamCity;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamName;

  private TeamSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundColor, @NonNull ConstraintLayout container,
      @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH28,
      @NonNull Guideline guidelineH56, @NonNull Guideline guidelineV06,
      @NonNull Guideline guidelineV21, @NonNull Guideline guidelineV89,
      @NonNull ImageView selectButton, @NonNull TextView teamCity, @NonNull ImageView teamLogo,
      @NonNull TextView teamName) {
    this.rootView = rootView;
    this.backgroundColor = backgroundColor;
    this.container = container;
    this.guidelineH2 = guidelineH2;
    this.guidelineH28 = guidelineH28;
    this.guidelineH56 = guidelineH56;
    this.guidelineV06 = guidelineV06;
    this.guidelineV21 = guidelineV21;
    this.guidelineV89 = guidelineV89;
    this.selectButton = selectButton;
    this.teamCity = teamCity;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. When attachToParent is true, the
    // explicit addView below adds the view to the parent and then needs a non-null parent.
    View root = inflater.inflate(R.layout.team_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSelectionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup first stores its id, then breaks out of this block on null. For example, if
    // guideline_h56 is the first absent child, the loop breaks with id set to guideline_h56, and
    // no later children are looked up.
    missingId: {
      id = R.id.background_color;
      View backgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColor == null) {
        break missingId;
      }

      // container comes from the root rather than a lookup, because the lookup does not match the
      // root's own id. A non-ConstraintLayout root throws ClassCastException here, after
      // background_color has already been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The three horizontal guidelines are checked before the three vertical ones, which sets
      // which id gets reported when more than one is missing.
      id = R.id.guideline_h2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guideline_h28;
      Guideline guidelineH28 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH28 == null) {
        break missingId;
      }

      id = R.id.guideline_h56;
      Guideline guidelineH56 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH56 == null) {
        break missingId;
      }

      id = R.id.guideline_v06;
      Guideline guidelineV06 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV06 == null) {
        break missingId;
      }

      id = R.id.guideline_v21;
      Guideline guidelineV21 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV21 == null) {
        break missingId;
      }

      id = R.id.guideline_v89;
      Guideline guidelineV89 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV89 == null) {
        break missingId;
      }

      id = R.id.select_button;
      ImageView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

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

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container, so getRoot() and
      // container refer to one view.
      return new TeamSelectionItemBinding((ConstraintLayout) rootView, backgroundColor, container,
          guidelineH2, guidelineH28, guidelineH56, guidelineV06, guidelineV21, guidelineV89,
          selectButton, teamCity, teamLogo, teamName);
    }
    // This runs only after a break, so id is always the child that failed. The message has the
    // form "Missing required view with ID: " followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
