/*
 * Wraps an inflated team-news row layout, whose root is a LinearLayout, in an object holding typed
 * references to its child views. Either inflate overload inflates the layout resource and hands
 * the resulting view to bind, which can also be called on its own with an already-inflated view.
 * bind looks up each required child by id in a fixed order and, at the first one absent, throws
 * with that id's resource name. Only when every lookup succeeds is the private constructor called,
 * and since all fields are final a binding stays tied to the views it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsActionableView;

public final class ViewHolderTeamNewsBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; the public root field refers to the same object,
   * since bind passes the cast rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingsActionableView allOption;

  @NonNull
  public final View backgroundColor;

  @NonNull
  public final SettingsActionableView finalScoreOption;

  @NonNull
  public final SettingsActionableView gameStartOption;

  /**
   * The Guideline references are bound like any other child, so a layout lacking any of them makes
   * bind throw even though they only serve as constraint anchors.
   */
  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH5;

  @NonNull
  public final Guideline guidelineH55;

  @NonNull
  public final Guideline guidelineV03;

  @NonNull
  public final Guideline guidelineV04;

  @NonNull
  public final Guideline guidelineV09;

  @NonNull
  public final Guideline guidelineV24;

  @NonNull
  public final Guideline guidelineV95;

  @NonNull
  public final Guideline guidelineV96;

  @NonNull
  public final Guideline guidelineV97;

  @NonNull
  public final ImageView openOptionsButton;

  @NonNull
  public final ConstraintLayout options;

  /**
   * Not found by id: bind fills it from the root view itself, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView teamCity;

  @NonNull
  public final ConstraintLayout teamInfo;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final SettingsActionableView teamNewsOption;

  /**
   * Private so instances come only from bind, which has checked every argument for null before
   * getting here.
   */
  private ViewHolderTeamNewsBinding(@NonNull LinearLayout rootView,
      @NonNull SettingsActionableView allOption, @NonNull View backgroundColor,
      @NonNull SettingsActionableView finalScoreOption,
      @NonNull SettingsActionableView gameStartOption, @NonNull Guideline guidelineH2,
      @NonNull Guideline guidelineH5, @NonNull Guideline guidelineH55,
      @NonNull Guideline guidelineV03, @NonNull Guideline guidelineV04,
      @NonNull Guideline guidelineV09, @NonNull Guideline guidelineV24,
      @NonNull Guideline guidelineV95, @NonNull Guideline guidelineV96,
      @NonNull Guideline guidelineV97, @NonNull ImageView openOptionsButton,
      @NonNull ConstraintLayout options, @NonNull LinearLayout root, @NonNull TextView teamCity,
      @NonNull ConstraintLayout teamInfo, @NonNull ImageView teamLogo, @NonNull TextView teamName,
      @NonNull SettingsActionableView teamNewsOption) {
    this.rootView = rootView;
    this.allOption = allOption;
    this.backgroundColor = backgroundColor;
    this.finalScoreOption = finalScoreOption;
    this.gameStartOption = gameStartOption;
    this.guidelineH2 = guidelineH2;
    this.guidelineH5 = guidelineH5;
    this.guidelineH55 = guidelineH55;
    this.guidelineV03 = guidelineV03;
    this.guidelineV04 = guidelineV04;
    this.guidelineV09 = guidelineV09;
    this.guidelineV24 = guidelineV24;
    this.guidelineV95 = guidelineV95;
    this.guidelineV96 = guidelineV96;
    this.guidelineV97 = guidelineV97;
    this.openOptionsButton = openOptionsButton;
    this.options = options;
    this.root = root;
    this.teamCity = teamCity;
    this.teamInfo = teamInfo;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
    this.teamNewsOption = teamNewsOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTeamNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's own layout_ attributes get no parent
    // LayoutParams; the caller has to add the view somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTeamNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_ attributes yield matching LayoutParams, but always with
    // attach false, so the inflater returns the layout root rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.view_holder_team_news, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTeamNewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Labeled block: each step stores the id before its lookup, so a break leaves id holding
    // exactly the missing view's id. Example: if all_option is found but background_color is not,
    // the second check breaks with id = R.id.background_color and no later lookups run.
    missingId: {
      id = R.id.all_option;
      // findChildViewById searches beneath rootView, so views nested inside teamInfo or options
      // are still found by their ids.
      SettingsActionableView allOption = ViewBindings.findChildViewById(rootView, id);
      if (allOption == null) {
        break missingId;
      }

      id = R.id.background_color;
      View backgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColor == null) {
        break missingId;
      }

      id = R.id.final_score_option;
      SettingsActionableView finalScoreOption = ViewBindings.findChildViewById(rootView, id);
      if (finalScoreOption == null) {
        break missingId;
      }

      id = R.id.game_start_option;
      SettingsActionableView gameStartOption = ViewBindings.findChildViewById(rootView, id);
      if (gameStartOption == null) {
        break missingId;
      }

      id = R.id.guideline_h2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guideline_h5;
      Guideline guidelineH5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH5 == null) {
        break missingId;
      }

      id = R.id.guideline_h55;
      Guideline guidelineH55 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH55 == null) {
        break missingId;
      }

      id = R.id.guideline_v03;
      Guideline guidelineV03 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV03 == null) {
        break missingId;
      }

      id = R.id.guideline_v04;
      Guideline guidelineV04 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV04 == null) {
        break missingId;
      }

      id = R.id.guideline_v09;
      Guideline guidelineV09 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV09 == null) {
        break missingId;
      }

      id = R.id.guideline_v24;
      Guideline guidelineV24 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV24 == null) {
        break missingId;
      }

      id = R.id.guideline_v95;
      Guideline guidelineV95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV95 == null) {
        break missingId;
      }

      id = R.id.guideline_v96;
      Guideline guidelineV96 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV96 == null) {
        break missingId;
      }

      id = R.id.guideline_v97;
      Guideline guidelineV97 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV97 == null) {
        break missingId;
      }

      id = R.id.open_options_button;
      ImageView openOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (openOptionsButton == null) {
        break missingId;
      }

      id = R.id.options;
      ConstraintLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // Cast, not lookup: a rootView that is not a LinearLayout throws ClassCastException here,
      // after the earlier lookups succeeded, instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.team_city;
      TextView teamCity = ViewBindings.findChildViewById(rootView, id);
      if (teamCity == null) {
        break missingId;
      }

      id = R.id.team_info;
      ConstraintLayout teamInfo = ViewBindings.findChildViewById(rootView, id);
      if (teamInfo == null) {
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

      id = R.id.team_news_option;
      SettingsActionableView teamNewsOption = ViewBindings.findChildViewById(rootView, id);
      if (teamNewsOption == null) {
        break missingId;
      }

      // Reached only when every child lookup succeeded; rootView is passed twice, once as the
      // private rootView and once as the public root.
      return new ViewHolderTeamNewsBinding((LinearLayout) rootView, allOption, backgroundColor,
          finalScoreOption, gameStartOption, guidelineH2, guidelineH5, guidelineH55, guidelineV03,
          guidelineV04, guidelineV09, guidelineV24, guidelineV95, guidelineV96, guidelineV97,
          openOptionsButton, options, root, teamCity, teamInfo, teamLogo, teamName,
          teamNewsOption);
    }
    // Only reached through a break; converts the numeric value left in id into its resource name
    // so the message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames a required view therefore fails here at bind time, not
    // later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
