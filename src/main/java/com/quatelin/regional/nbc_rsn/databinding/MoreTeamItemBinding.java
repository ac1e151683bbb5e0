/*
 * Holds typed references to the views of the more_team_item layout so callers avoid repeated id
 * lookups. A caller either inflates the layout through one of the two inflate overloads, which
 * both end in bind, or hands an already inflated root straight to bind. bind looks up each child
 * by id in a fixed order and builds the instance only when every one is present. Otherwise it
 * throws with the resource name of the first id it could not find. All fields are final and set
 * once in the private constructor.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * A view binding class for the more_team_item layout.
 */
public final class MoreTeamItemBinding implements ViewBinding {
  /**
   * The root card, returned by getRoot(); bind passes rootView for both this and moreTeamCardview,
   * so the two refer to one object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout moreTeamBgContainer;

  @NonNull
  public final CardView moreTeamCardview;

  @NonNull
  public final TextView moreTeamsLabel;

  @NonNull
  public final ImageView peacock;

  @NonNull
  public final ImageView teamSelectorLogo;

  @NonNull
  public final TextView teamSize;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  private MoreTeamItemBinding(@NonNull CardView rootView, @NonNull View bottomLine,
      @NonNull ConstraintLayout moreTeamBgContainer, @NonNull CardView moreTeamCardview,
      @NonNull TextView moreTeamsLabel, @NonNull ImageView peacock,
      @NonNull ImageView teamSelectorLogo, @NonNull TextView teamSize, @NonNull TextView title,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.moreTeamBgContainer = moreTeamBgContainer;
    this.moreTeamCardview = moreTeamCardview;
    this.moreTeamsLabel = moreTeamsLabel;
    this.peacock = peacock;
    this.teamSelectorLogo = teamSelectorLogo;
    this.teamSize = teamSize;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout params; attaching is done
    // below by addView, so when attachToParent is true parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.more_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreTeamItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.more_team_bg_container;
      ConstraintLayout moreTeamBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreTeamBgContainer == null) {
        break missingId;
      }

      // The root itself carries this view, and findChildViewById searches only below rootView, so
      // it is cast rather than looked up; a root that is not a CardView throws ClassCastException
      // here.
      CardView moreTeamCardview = (CardView) rootView;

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

      id = R.id.team_selector_logo;
      ImageView teamSelectorLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamSelectorLogo == null) {
        break missingId;
      }

      id = R.id.team_size;
      TextView teamSize = ViewBindings.findChildViewById(rootView, id);
      if (teamSize == null) {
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

      // Reached only when all eight child lookups succeeded, so no field of the new binding is
      // null.
      return new MoreTeamItemBinding((CardView) rootView, bottomLine, moreTeamBgContainer,
          moreTeamCardview, moreTeamsLabel, peacock, teamSelectorLogo, teamSize, title, topLine);
    }
    // Reached only through a break, with id holding the failed lookup; if both title and top_line
    // are absent, for example, the message names title because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
