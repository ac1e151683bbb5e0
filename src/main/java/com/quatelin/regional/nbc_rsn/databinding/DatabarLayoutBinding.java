/*
 * Holds typed references to the views in the databar_layout resource so callers can use them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child view by resource id in a fixed order and stops at the first one it
 * cannot find. Only when every lookup succeeds does bind call the private constructor, so every
 * public field of an instance is non-null, and getRoot returns the ConstraintLayout that bind
 * received.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.common.InterceptTouchEventLinearLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and set once by the constructor, so an instance never points at different views later.
 */
public final class DatabarLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Timeout indicators are three separately named image views per side, away here and home further
   * down, each matching its own id in the layout rather than a collection.
   */
  public final ImageView awayTimeout1;

  public final ImageView awayTimeout2;

  public final ImageView awayTimeout3;

  public final ConstraintLayout databarBottomAdInnerContainerConstraintLayout;

  public final InterceptTouchEventLinearLayout databarBottomAdLinearLayout;

  public final ConstraintLayout databarBottomAdOuterContainerConstraintLayout;

  public final LinearLayout databarBottomAdPlaceholderLinearLayout;

  public final AppCompatTextView databarBottomAdTextView;

  public final ConstraintLayout databarBottomBar;

  /**
   * Declared as plain View, so the layout may use any view class for this id without breaking
   * bind; databarTopPadding is declared the same way.
   */
  public final View databarBottomPadding;

  public final TextView databarCityNameTeamAway;

  public final TextView databarCityNameTeamHome;

  public final TextView databarDetail;

  public final AppCompatTextView databarFlex;

  public final TextView databarGameClock;

  public final TextView databarGameSegment;

  public final ImageView databarLogoTeamAway;

  public final ImageView databarLogoTeamHome;

  public final ConstraintLayout databarMiddleBar;

  public final ImageView databarPossessionIndicatorTeamAway;

  public final ImageView databarPossessionIndicatorTeamHome;

  public final RelativeLayout databarRootBackgroundLayerRelativeLayout;

  public final TextView databarScoreTeamAway;

  public final TextView databarScoreTeamHome;

  public final ConstraintLayout databarTopBar;

  public final View databarTopPadding;

  public final ImageView expand;

  public final ImageView expandBefore;

  /**
   * The four Guideline fields are ConstraintLayout positioning helpers that are not drawn, yet
   * bind looks them up like the other views and fails the same way if one is absent.
   */
  public final Guideline flexGuidelineV32;

  public final Guideline flexGuidelineV68;

  public final Guideline guidelineV40;

  public final Guideline guidelineV60;

  public final ImageView homeTimeout1;

  public final ImageView homeTimeout2;

  public final ImageView homeTimeout3;

  public final ImageView mlbRunnersOnBase;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * field of a built instance is null; the argument order must match the field list exactly
   * because many parameters share a type and a swapped pair would still compile.
   */
  private DatabarLayoutBinding(ConstraintLayout rootView, ImageView awayTimeout1,
      ImageView awayTimeout2, ImageView awayTimeout3,
      ConstraintLayout databarBottomAdInnerContainerConstraintLayout,
      InterceptTouchEventLinearLayout databarBottomAdLinearLayout,
      ConstraintLayout databarBottomAdOuterContainerConstraintLayout,
      LinearLayout databarBottomAdPlaceholderLinearLayout,
      AppCompatTextView databarBottomAdTextView, ConstraintLayout databarBottomBar,
      View databarBottomPadding, TextView databarCityNameTeamAway,
      TextView databarCityNameTeamHome, TextView databarDetail, AppCompatTextView databarFlex,
      TextView databarGameClock, TextView databarGameSegment, ImageView databarLogoTeamAway,
      ImageView databarLogoTeamHome, ConstraintLayout databarMiddleBar,
      ImageView databarPossessionIndicatorTeamAway, ImageView databarPossessionIndicatorTeamHome,
      RelativeLayout databarRootBackgroundLayerRelativeLayout, TextView databarScoreTeamAway,
      TextView databarScoreTeamHome, ConstraintLayout databarTopBar, View databarTopPadding,
      ImageView expand, ImageView expandBefore, Guideline flexGuidelineV32,
      Guideline flexGuidelineV68, Guideline guidelineV40, Guideline guidelineV60,
      ImageView homeTimeout1, ImageView homeTimeout2, ImageView homeTimeout3,
      ImageView mlbRunnersOnBase) {
    this.rootView = rootView;
    this.awayTimeout1 = awayTimeout1;
    this.awayTimeout2 = awayTimeout2;
    this.awayTimeout3 = awayTimeout3;
    this.databarBottomAdInnerContainerConstraintLayout = databarBottomAdInnerContainerConstraintLayout;
    this.databarBottomAdLinearLayout = databarBottomAdLinearLayout;
    this.databarBottomAdOuterContainerConstraintLayout = databarBottomAdOuterContainerConstraintLayout;
    this.databarBottomAdPlaceholderLinearLayout = databarBottomAdPlaceholderLinearLayout;
    this.databarBottomAdTextView = databarBottomAdTextView;
    this.databarBottomBar = databarBottomBar;
    this.databarBottomPadding = databarBottomPadding;
    this.databarCityNameTeamAway = databarCityNameTeamAway;
    this.databarCityNameTeamHome = databarCityNameTeamHome;
    this.databarDetail = databarDetail;
    this.databarFlex = databarFlex;
    this.databarGameClock = databarGameClock;
    this.databarGameSegment = databarGameSegment;
    this.databarLogoTeamAway = databarLogoTeamAway;
    this.databarLogoTeamHome = databarLogoTeamHome;
    this.databarMiddleBar = databarMiddleBar;
    this.databarPossessionIndicatorTeamAway = databarPossessionIndicatorTeamAway;
    this.databarPossessionIndicatorTeamHome = databarPossessionIndicatorTeamHome;
    this.databarRootBackgroundLayerRelativeLayout = databarRootBackgroundLayerRelativeLayout;
    this.databarScoreTeamAway = databarScoreTeamAway;
    this.databarScoreTeamHome = databarScoreTeamHome;
    this.databarTopBar = databarTopBar;
    this.databarTopPadding = databarTopPadding;
    this.expand = expand;
    this.expandBefore = expandBefore;
    this.flexGuidelineV32 = flexGuidelineV32;
    this.flexGuidelineV68 = flexGuidelineV68;
    this.guidelineV40 = guidelineV40;
    this.guidelineV60 = guidelineV60;
    this.homeTimeout1 = homeTimeout1;
    this.homeTimeout2 = homeTimeout2;
    this.homeTimeout3 = homeTimeout3;
    this.mlbRunnersOnBase = mlbRunnersOnBase;
  }

  /**
   * Returns the same ConstraintLayout each time, the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes produce no LayoutParams from a
   * container and the view is not attached; the caller adds it to a hierarchy itself.
   */
  @NonNull
  public static DatabarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static DatabarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, which is what
    // bind needs; a non-null parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.databar_layout, parent, false);
    // Attaching here with addView, after inflation, adds the view to the parent while root still
    // refers to the new view rather than the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate; every listed id must be found
   * among rootView's descendants, and rootView itself must be a ConstraintLayout or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static DatabarLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, which the error message below depends on.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the throw, so one error path
    // serves all lookups and ids after the failed one are never searched.
    missingId: {
      // Lookups run in field order; if both expand and mlb_runners_on_base were missing, only
      // expand would be reported because the block is left at the first null.
      id = R.id.away_timeout_1;
      // findChildViewById returns the found view cast to the variable's type, so a view of a
      // different class under this id throws ClassCastException here instead of taking the
      // missingId path.
      ImageView awayTimeout1 = ViewBindings.findChildViewById(rootView, id);
      if (awayTimeout1 == null) {
        break missingId;
      }

      id = R.id.away_timeout_2;
      ImageView awayTimeout2 = ViewBindings.findChildViewById(rootView, id);
      if (awayTimeout2 == null) {
        break missingId;
      }

      id = R.id.away_timeout_3;
      ImageView awayTimeout3 = ViewBindings.findChildViewById(rootView, id);
      if (awayTimeout3 == null) {
        break missingId;
      }

      id = R.id.databar_bottom_ad_inner_container_constraint_layout;
      ConstraintLayout databarBottomAdInnerContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (databarBottomAdInnerContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.databar_bottom_ad_linear_layout;
      InterceptTouchEventLinearLayout databarBottomAdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (databarBottomAdLinearLayout == null) {
        break missingId;
      }

      id = R.id.databar_bottom_ad_outer_container_constraint_layout;
      ConstraintLayout databarBottomAdOuterContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (databarBottomAdOuterContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.databar_bottom_ad_placeholder_linear_layout;
      LinearLayout databarBottomAdPlaceholderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (databarBottomAdPlaceholderLinearLayout == null) {
        break missingId;
      }

      id = R.id.databar_bottom_ad_text_view;
      AppCompatTextView databarBottomAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (databarBottomAdTextView == null) {
        break missingId;
      }

      id = R.id.databar_bottom_bar;
      ConstraintLayout databarBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (databarBottomBar == null) {
        break missingId;
      }

      id = R.id.databar_bottom_padding;
      View databarBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (databarBottomPadding == null) {
        break missingId;
      }

      id = R.id.databar_city_name_team_away;
      TextView databarCityNameTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (databarCityNameTeamAway == null) {
        break missingId;
      }

      id = R.id.databar_city_name_team_home;
      TextView databarCityNameTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (databarCityNameTeamHome == null) {
        break missingId;
      }

      id = R.id.databar_detail;
      TextView databarDetail = ViewBindings.findChildViewById(rootView, id);
      if (databarDetail == null) {
        break missingId;
      }

      id = R.id.databar_flex;
      AppCompatTextView databarFlex = ViewBindings.findChildViewById(rootView, id);
      if (databarFlex == null) {
        break missingId;
      }

      id = R.id.databar_game_clock;
      TextView databarGameClock = ViewBindings.findChildViewById(rootView, id);
      if (databarGameClock == null) {
        break missingId;
      }

      id = R.id.databar_game_segment;
      TextView databarGameSegment = ViewBindings.findChildViewById(rootView, id);
      if (databarGameSegment == null) {
        break missingId;
      }

      id = R.id.databar_logo_team_away;
      ImageView databarLogoTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (databarLogoTeamAway == null) {
        break missingId;
      }

      id = R.id.databar_logo_team_home;
      ImageView databarLogoTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (databarLogoTeamHome == null) {
        break missingId;
      }

      id = R.id.databar_middle_bar;
      ConstraintLayout databarMiddleBar = ViewBindings.findChildViewById(rootView, id);
      if (databarMiddleBar == null) {
        break missingId;
      }

      id = R.id.databar_possession_indicator_team_away;
      ImageView databarPossessionIndicatorTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (databarPossessionIndicatorTeamAway == null) {
        break missingId;
      }

      id = R.id.databar_possession_indicator_team_home;
      ImageView databarPossessionIndicatorTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (databarPossessionIndicatorTeamHome == null) {
        break missingId;
      }

      id = R.id.databar_root_background_layer_relative_layout;
      RelativeLayout databarRootBackgroundLayerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (databarRootBackgroundLayerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.databar_score_team_away;
      TextView databarScoreTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (databarScoreTeamAway == null) {
        break missingId;
      }

      id = R.id.databar_score_team_home;
      TextView databarScoreTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (databarScoreTeamHome == null) {
        break missingId;
      }

      id = R.id.databar_top_bar;
      ConstraintLayout databarTopBar = ViewBindings.findChildViewById(rootView, id);
      if (databarTopBar == null) {
        break missingId;
      }

      id = R.id.databar_top_padding;
      View databarTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (databarTopPadding == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.expandBefore;
      ImageView expandBefore = ViewBindings.findChildViewById(rootView, id);
      if (expandBefore == null) {
        break missingId;
      }

      id = R.id.flex_guideline_v32;
      Guideline flexGuidelineV32 = ViewBindings.findChildViewById(rootView, id);
      if (flexGuidelineV32 == null) {
        break missingId;
      }

      id = R.id.flex_guideline_v68;
      Guideline flexGuidelineV68 = ViewBindings.findChildViewById(rootView, id);
      if (flexGuidelineV68 == null) {
        break missingId;
      }

      id = R.id.guideline_v40;
      Guideline guidelineV40 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV40 == null) {
        break missingId;
      }

      id = R.id.guideline_v60;
      Guideline guidelineV60 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV60 == null) {
        break missingId;
      }

      id = R.id.home_timeout_1;
      ImageView homeTimeout1 = ViewBindings.findChildViewById(rootView, id);
      if (homeTimeout1 == null) {
        break missingId;
      }

      id = R.id.home_timeout_2;
      ImageView homeTimeout2 = ViewBindings.findChildViewById(rootView, id);
      if (homeTimeout2 == null) {
        break missingId;
      }

      id = R.id.home_timeout_3;
      ImageView homeTimeout3 = ViewBindings.findChildViewById(rootView, id);
      if (homeTimeout3 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id above was found.
      id = R.id.mlb_runners_on_base;
      ImageView mlbRunnersOnBase = ViewBindings.findChildViewById(rootView, id);
      if (mlbRunnersOnBase == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; rootView is the same
      // object the lookups searched, so getRoot and the fields all belong to one tree.
      return new DatabarLayoutBinding((ConstraintLayout) rootView, awayTimeout1, awayTimeout2,
          awayTimeout3, databarBottomAdInnerContainerConstraintLayout, databarBottomAdLinearLayout,
          databarBottomAdOuterContainerConstraintLayout, databarBottomAdPlaceholderLinearLayout,
          databarBottomAdTextView, databarBottomBar, databarBottomPadding,
          databarCityNameTeamAway, databarCityNameTeamHome, databarDetail, databarFlex,
          databarGameClock, databarGameSegment, databarLogoTeamAway, databarLogoTeamHome,
          databarMiddleBar, databarPossessionIndicatorTeamAway, databarPossessionIndicatorTeamHome,
          databarRootBackgroundLayerRelativeLayout, databarScoreTeamAway, databarScoreTeamHome,
          databarTopBar, databarTopPadding, expand, expandBefore, flexGuidelineV32,
          flexGuidelineV68, guidelineV40, guidelineV60, homeTimeout1, homeTimeout2, homeTimeout3,
          mlbRunnersOnBase);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/expand, so the message names the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout missing a required view fails at bind time
    // rather than later when the absent field would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
