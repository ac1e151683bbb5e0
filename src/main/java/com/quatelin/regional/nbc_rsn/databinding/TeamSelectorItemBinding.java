/*
 * Inflates or wraps the team_selector_item layout, whose root is a CardView, and exposes nine
 * typed fields: two line views, a guideline, a label and a title text view, two images, a
 * LinearLayout container, and the card itself. Both inflate overloads pass the inflated root to
 * bind. bind looks up the children in field order, takes the card directly from the root, and on
 * the first missing child throws a NullPointerException naming its id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class TeamSelectorItemBinding implements ViewBinding {
  /**
   * The root here is a CardView, not a ConstraintLayout, so getRoot() returns a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final TextView moreTeamsLabel;

  @NonNull
  public final ImageView peacock;

  @NonNull
  public final LinearLayout teamSelectorBackgroundContainer;

  /**
   * teamSelectorCardview is the root itself, the same object that getRoot() returns.
   */
  @NonNull
  public final CardView teamSelectorCardview;

  @NonNull
  public final ImageView teamSelectorLogo;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  private TeamSelectorItemBinding(@NonNull CardView rootView, @NonNull View bottomLine,
      @NonNull Guideline guidelineV3, @NonNull TextView moreTeamsLabel,
      @NonNull ImageView peacock, @NonNull LinearLayout teamSelectorBackgroundContainer,
      @NonNull CardView teamSelectorCardview, @NonNull ImageView teamSelectorLogo,
      @NonNull TextView title, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.guidelineV3 = guidelineV3;
    this.moreTeamsLabel = moreTeamsLabel;
    this.peacock = peacock;
    this.teamSelectorBackgroundContainer = teamSelectorBackgroundContainer;
    this.teamSelectorCardview = teamSelectorCardview;
    this.teamSelectorLogo = teamSelectorLogo;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, because false stops the attach here. A true
    // attachToParent needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.team_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSelectorItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so the first null result breaks out with that child's id.
    // For example, if peacock is missing, the error names peacock, and the background container,
    // logo, title and top line are never looked up.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.guideline_v3;
      Guideline guidelineV3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV3 == null) {
        break missingId;
      }

      // The lookup fails only if more_teams_label is absent, whatever its visibility.
      id = R.id.more_teams_label;
      TextView moreTeamsLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreTeamsLabel == null) {
        break missingId;
      }

      id = R.id.peacock;
      ImageView peacock = ViewBindings.findChildViewById(rootView, id);
      if (peacock == null) {
        break missingId;
      }

      id = R.id.team_selector_background_container;
      LinearLayout teamSelectorBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamSelectorBackgroundContainer == null) {
        break missingId;
      }

      // The card is cast from the root rather than looked up, because the lookup does not match
      // the root's own id. Its position here follows the field order only. A root of another type
      // throws ClassCastException after five children were already found.
      CardView teamSelectorCardview = (CardView) rootView;

      id = R.id.team_selector_logo;
      ImageView teamSelectorLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamSelectorLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root is passed both as rootView and as teamSelectorCardview, so the two names refer to
      // one view.
      return new TeamSelectorItemBinding((CardView) rootView, bottomLine, guidelineV3,
          moreTeamsLabel, peacock, teamSelectorBackgroundContainer, teamSelectorCardview,
          teamSelectorLogo, title, topLine);
    }
    // Only a break reaches this line, and id then always holds the single child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
