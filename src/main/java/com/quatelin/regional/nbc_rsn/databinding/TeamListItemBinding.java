/*
 * Binds the team_list_item layout, which has a CardView root and seventeen child lookups. These
 * cover two guidelines, two line views, several TextViews, two ImageViews and a nested group of ad
 * container views, one of which is the custom InterceptTouchEventLinearLayout. The root CardView
 * is exposed both by getRoot and as teamListCardview. Both inflate overloads lead to bind, which
 * resolves every child in a fixed order and throws naming the first id that is absent, so a built
 * instance always has every field non-null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.common.InterceptTouchEventLinearLayout;

public final class TeamListItemBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot narrows the plain View that ViewBinding declares.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Guideline guidelineV30;

  @NonNull
  public final Guideline guidelineV70;

  @NonNull
  public final ImageView peacock;

  @NonNull
  public final TextView teamAppTitle;

  @NonNull
  public final View teamListAdBackgroundView;

  @NonNull
  public final ConstraintLayout teamListAdInnerContainerConstraintLayout;

  /**
   * The view under team_list_ad_linear_layout must be this custom class. The generic lookup in
   * bind casts to it at assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final InterceptTouchEventLinearLayout teamListAdLinearLayout;

  @NonNull
  public final ConstraintLayout teamListAdOuterContainerConstraintLayout;

  @NonNull
  public final LinearLayout teamListAdPlaceholderLinearLayout;

  @NonNull
  public final AppCompatTextView teamListAdTextView;

  @NonNull
  public final ConstraintLayout teamListBgContainer;

  /**
   * Not a separate view: bind fills it with the root itself, so it matches getRoot.
   */
  @NonNull
  public final CardView teamListCardview;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView teamRecord;

  @NonNull
  public final TextView teamSeason;

  @NonNull
  public final View topLine;

  /**
   * Private, and called only from bind once all seventeen lookups have succeeded. The parameter
   * order is the contract that the call in bind must follow.
   */
  private TeamListItemBinding(@NonNull CardView rootView, @NonNull View bottomLine,
      @NonNull Guideline guidelineV30, @NonNull Guideline guidelineV70, @NonNull ImageView peacock,
      @NonNull TextView teamAppTitle, @NonNull View teamListAdBackgroundView,
      @NonNull ConstraintLayout teamListAdInnerContainerConstraintLayout,
      @NonNull InterceptTouchEventLinearLayout teamListAdLinearLayout,
      @NonNull ConstraintLayout teamListAdOuterContainerConstraintLayout,
      @NonNull LinearLayout teamListAdPlaceholderLinearLayout,
      @NonNull AppCompatTextView teamListAdTextView, @NonNull ConstraintLayout teamListBgContainer,
      @NonNull CardView teamListCardview, @NonNull ImageView teamLogo, @NonNull TextView teamName,
      @NonNull TextView teamRecord, @NonNull TextView teamSeason, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.guidelineV30 = guidelineV30;
    this.guidelineV70 = guidelineV70;
    this.peacock = peacock;
    this.teamAppTitle = teamAppTitle;
    this.teamListAdBackgroundView = teamListAdBackgroundView;
    this.teamListAdInnerContainerConstraintLayout = teamListAdInnerContainerConstraintLayout;
    this.teamListAdLinearLayout = teamListAdLinearLayout;
    this.teamListAdOuterContainerConstraintLayout = teamListAdOuterContainerConstraintLayout;
    this.teamListAdPlaceholderLinearLayout = teamListAdPlaceholderLinearLayout;
    this.teamListAdTextView = teamListAdTextView;
    this.teamListBgContainer = teamListBgContainer;
    this.teamListCardview = teamListCardview;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
    this.teamRecord = teamRecord;
    this.teamSeason = teamSeason;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a parent to build LayoutParams
    // from, so the container that later adds the view decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The view is added by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.team_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom, and any miss breaks past the return to the throw with id on that
    // view. For example, if every view through team_list_ad_text_view is found but
    // team_list_bg_container is not, the message names team_list_bg_container, and team_logo,
    // team_name, team_record, team_season and top_line are never checked. A second missing view
    // only surfaces after the first one exists.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.guideline_v30;
      Guideline guidelineV30 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV30 == null) {
        break missingId;
      }

      id = R.id.guideline_v70;
      Guideline guidelineV70 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV70 == null) {
        break missingId;
      }

      id = R.id.peacock;
      ImageView peacock = ViewBindings.findChildViewById(rootView, id);
      if (peacock == null) {
        break missingId;
      }

      id = R.id.team_app_title;
      TextView teamAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamAppTitle == null) {
        break missingId;
      }

      id = R.id.team_list_ad_background_view;
      View teamListAdBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (teamListAdBackgroundView == null) {
        break missingId;
      }

      id = R.id.team_list_ad_inner_container_constraint_layout;
      ConstraintLayout teamListAdInnerContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamListAdInnerContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.team_list_ad_linear_layout;
      InterceptTouchEventLinearLayout teamListAdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamListAdLinearLayout == null) {
        break missingId;
      }

      id = R.id.team_list_ad_outer_container_constraint_layout;
      ConstraintLayout teamListAdOuterContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamListAdOuterContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.team_list_ad_placeholder_linear_layout;
      LinearLayout teamListAdPlaceholderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamListAdPlaceholderLinearLayout == null) {
        break missingId;
      }

      id = R.id.team_list_ad_text_view;
      AppCompatTextView teamListAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamListAdTextView == null) {
        break missingId;
      }

      id = R.id.team_list_bg_container;
      ConstraintLayout teamListBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamListBgContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById only looks below it. No
      // id is set, so this step cannot be reported as missing, and a non-CardView root throws
      // ClassCastException.
      CardView teamListCardview = (CardView) rootView;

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

      id = R.id.team_record;
      TextView teamRecord = ViewBindings.findChildViewById(rootView, id);
      if (teamRecord == null) {
        break missingId;
      }

      id = R.id.team_season;
      TextView teamSeason = ViewBindings.findChildViewById(rootView, id);
      if (teamSeason == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Several parameters share a type, such as View, Guideline, ConstraintLayout and TextView.
      // Swapping two of the same type in this call would still compile but would wire the wrong
      // views to the fields.
      return new TeamListItemBinding((CardView) rootView, bottomLine, guidelineV30, guidelineV70,
          peacock, teamAppTitle, teamListAdBackgroundView, teamListAdInnerContainerConstraintLayout,
          teamListAdLinearLayout, teamListAdOuterContainerConstraintLayout,
          teamListAdPlaceholderLinearLayout, teamListAdTextView, teamListBgContainer,
          teamListCardview, teamLogo, teamName, teamRecord, teamSeason, topLine);
    }
    // getResourceName produces the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
