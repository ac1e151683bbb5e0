/*
 * Binds the period-details layout to typed final fields. The root is a ConstraintLayout holding
 * three text views, three recycler views and four plain views. Both inflate overloads end in bind,
 * which looks the ten children up one by one in a fixed order. bind stops at the first one it
 * cannot find and throws a NullPointerException naming that id; otherwise it passes all of them,
 * plus the root, to the private constructor. The root is reachable both through getRoot and
 * through its own public field, and the two are one object.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * Every reference is final and assigned once in the constructor, so a binding never changes which
 * views it points to after bind returns.
 */
public final class ViewHolderDataMenuScoringSummaryPeriodDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dataMenuScoringSummaryPeriodDetailsBottomBackgroundView;

  @NonNull
  public final AppCompatTextView dataMenuScoringSummaryPeriodDetailsInvisibleColumnHeaderTextView;

  @NonNull
  public final AppCompatTextView dataMenuScoringSummaryPeriodDetailsLongestNameTextView;

  /**
   * This is not a separate child. bind casts rootView itself into this field, so it is identical
   * to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout dataMenuScoringSummaryPeriodDetailsRootConstraintLayout;

  @NonNull
  public final RecyclerView dataMenuScoringSummaryPeriodDetailsStatsListRecyclerView;

  @NonNull
  public final View dataMenuScoringSummaryPeriodDetailsSummaryDescriptionIndicatorView;

  @NonNull
  public final RecyclerView dataMenuScoringSummaryPeriodDetailsSummaryDescriptionRecyclerView;

  @NonNull
  public final View dataMenuScoringSummaryPeriodDetailsTeamIconPlaceHolderView;

  @NonNull
  public final RecyclerView dataMenuScoringSummaryPeriodDetailsTeamListRecyclerView;

  @NonNull
  public final AppCompatTextView dataMenuScoringSummaryPeriodDetailsTitleTextView;

  @NonNull
  public final View dataMenuScoringSummaryPeriodDetailsTopBackgroundView;

  /**
   * Only bind calls this constructor. Several parameters share a type (four View, three
   * AppCompatTextView, three RecyclerView), so swapping two arguments of the same type still
   * compiles but silently wires the wrong view to a field.
   */
  private ViewHolderDataMenuScoringSummaryPeriodDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dataMenuScoringSummaryPeriodDetailsBottomBackgroundView,
      @NonNull AppCompatTextView dataMenuScoringSummaryPeriodDetailsInvisibleColumnHeaderTextView,
      @NonNull AppCompatTextView dataMenuScoringSummaryPeriodDetailsLongestNameTextView,
      @NonNull ConstraintLayout dataMenuScoringSummaryPeriodDetailsRootConstraintLayout,
      @NonNull RecyclerView dataMenuScoringSummaryPeriodDetailsStatsListRecyclerView,
      @NonNull View dataMenuScoringSummaryPeriodDetailsSummaryDescriptionIndicatorView,
      @NonNull RecyclerView dataMenuScoringSummaryPeriodDetailsSummaryDescriptionRecyclerView,
      @NonNull View dataMenuScoringSummaryPeriodDetailsTeamIconPlaceHolderView,
      @NonNull RecyclerView dataMenuScoringSummaryPeriodDetailsTeamListRecyclerView,
      @NonNull AppCompatTextView dataMenuScoringSummaryPeriodDetailsTitleTextView,
      @NonNull View dataMenuScoringSummaryPeriodDetailsTopBackgroundView) {
    this.rootView = rootView;
    this.dataMenuScoringSummaryPeriodDetailsBottomBackgroundView = dataMenuScoringSummaryPeriodDetailsBottomBackgroundView;
    this.dataMenuScoringSummaryPeriodDetailsInvisibleColumnHeaderTextView = dataMenuScoringSummaryPeriodDetailsInvisibleColumnHeaderTextView;
    this.dataMenuScoringSummaryPeriodDetailsLongestNameTextView = dataMenuScoringSummaryPeriodDetailsLongestNameTextView;
    this.dataMenuScoringSummaryPeriodDetailsRootConstraintLayout = dataMenuScoringSummaryPeriodDetailsRootConstraintLayout;
    this.dataMenuScoringSummaryPeriodDetailsStatsListRecyclerView = dataMenuScoringSummaryPeriodDetailsStatsListRecyclerView;
    this.dataMenuScoringSummaryPeriodDetailsSummaryDescriptionIndicatorView = dataMenuScoringSummaryPeriodDetailsSummaryDescriptionIndicatorView;
    this.dataMenuScoringSummaryPeriodDetailsSummaryDescriptionRecyclerView = dataMenuScoringSummaryPeriodDetailsSummaryDescriptionRecyclerView;
    this.dataMenuScoringSummaryPeriodDetailsTeamIconPlaceHolderView = dataMenuScoringSummaryPeriodDetailsTeamIconPlaceHolderView;
    this.dataMenuScoringSummaryPeriodDetailsTeamListRecyclerView = dataMenuScoringSummaryPeriodDetailsTeamListRecyclerView;
    this.dataMenuScoringSummaryPeriodDetailsTitleTextView = dataMenuScoringSummaryPeriodDetailsTitleTextView;
    this.dataMenuScoringSummaryPeriodDetailsTopBackgroundView = dataMenuScoringSummaryPeriodDetailsTopBackgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDataMenuScoringSummaryPeriodDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDataMenuScoringSummaryPeriodDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, only contributes layout parameters since false is passed here.
    // Attachment is done by addView below, which throws when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.view_holder_data_menu_scoring_summary_period_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDataMenuScoringSummaryPeriodDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error message.
    int id;
    missingId: {
      // This is the first lookup. If it fails, none of the later views are searched for, and the
      // error names only this id even when others are missing too.
      id = R.id.data_menu_scoring_summary_period_details_bottom_background_view;
      View dataMenuScoringSummaryPeriodDetailsBottomBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuScoringSummaryPeriodDetailsBottomBackgroundView == null) {
        break missingId;
      }

      id = R.id.data_menu_scoring_summary_period_details_invisible_column_header_text_view;
      // The generic result is cast to the declared type. If a view with this id is not an
      // AppCompatTextView, a ClassCastException is thrown instead of the missing-id message.
      AppCompatTextView dataMenuScoringSummaryPeriodDetailsInvisibleColumnHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuScoringSummaryPeriodDetailsInvisibleColumnHeaderTextView == null) {
        break missingId;
      }

      id = R.id.data_menu_scoring_summary_period_details_longest_name_text_view;
      AppCompatTextView dataMenuScoringSummaryPeriodDetailsLongestNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuScoringSummaryPeriodDetailsLongestNameTextView == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root of the wrong class is only detected, as a
      // ClassCastException, after the first three children have been found.
      ConstraintLayout dataMenuScoringSummaryPeriodDetailsRootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.data_menu_scoring_summary_period_details_stats_list_recycler_view;
      RecyclerView dataMenuScoringSummaryPeriodDetailsStatsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuScoringSummaryPeriodDetailsStatsListRecyclerView == null) {
        break missingId;
      }

      // The indicator and the description recycler view are looked up separately. Either one
      // missing stops bind, even if the other is present.
      id = R.id.data_menu_scoring_summary_period_details_summary_description_indicator_view;
      View dataMenuScoringSummaryPeriodDetailsSummaryDescriptionIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuScoringSummaryPeriodDetailsSummaryDescriptionIndicatorView == null) {
        break missingId;
      }

      id = R.id.data_menu_scoring_summary_period_details_summary_description_recycler_view;
      RecyclerView dataMenuScoringSummaryPeriodDetailsSummaryDescriptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuScoringSummaryPeriodDetailsSummaryDescriptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.data_menu_scoring_summary_period_details_team_icon_place_holder_view;
      View dataMenuScoringSummaryPeriodDetailsTeamIconPlaceHolderView = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuScoringSummaryPeriodDetailsTeamIconPlaceHolderView == null) {
        break missingId;
      }

      id = R.id.data_menu_scoring_summary_period_details_team_list_recycler_view;
      RecyclerView dataMenuScoringSummaryPeriodDetailsTeamListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuScoringSummaryPeriodDetailsTeamListRecyclerView == null) {
        break missingId;
      }

      // Worked case: suppose the title and the top background are both missing. The ten checks run
      // in order, the first nine pass, id is set to the title's id and the loop breaks there. The
      // top background is never checked, and the message reports only the title.
      id = R.id.data_menu_scoring_summary_period_details_title_text_view;
      AppCompatTextView dataMenuScoringSummaryPeriodDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuScoringSummaryPeriodDetailsTitleTextView == null) {
        break missingId;
      }

      id = R.id.data_menu_scoring_summary_period_details_top_background_view;
      View dataMenuScoringSummaryPeriodDetailsTopBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuScoringSummaryPeriodDetailsTopBackgroundView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the root layout field. The
      // remaining arguments follow the constructor's parameter order exactly.
      return new ViewHolderDataMenuScoringSummaryPeriodDetailsBinding((ConstraintLayout) rootView,
          dataMenuScoringSummaryPeriodDetailsBottomBackgroundView,
          dataMenuScoringSummaryPeriodDetailsInvisibleColumnHeaderTextView,
          dataMenuScoringSummaryPeriodDetailsLongestNameTextView,
          dataMenuScoringSummaryPeriodDetailsRootConstraintLayout,
          dataMenuScoringSummaryPeriodDetailsStatsListRecyclerView,
          dataMenuScoringSummaryPeriodDetailsSummaryDescriptionIndicatorView,
          dataMenuScoringSummaryPeriodDetailsSummaryDescriptionRecyclerView,
          dataMenuScoringSummaryPeriodDetailsTeamIconPlaceHolderView,
          dataMenuScoringSummaryPeriodDetailsTeamListRecyclerView,
          dataMenuScoringSummaryPeriodDetailsTitleTextView,
          dataMenuScoringSummaryPeriodDetailsTopBackgroundView);
    }
    // id always holds the id of the lookup that just failed, because each assignment comes right
    // before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
