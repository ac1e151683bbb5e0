/*
 * Binds the period-details team layout, a ConstraintLayout root holding an ImageView, a plain
 * separator View and an AppCompatTextView, to typed final fields. The inflate overloads delegate
 * to bind. bind checks the icon, casts the root, then checks the separator and the time text in
 * that order. It throws a NullPointerException naming the first id it cannot find, or builds the
 * binding. The root layout field is the same object getRoot returns.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class ViewHolderDataMenuScoringSummaryPeriodDetailsTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView periodDetailsTeamIconImageView;

  @NonNull
  public final ConstraintLayout periodDetailsTeamRootConstraintLayout;

  @NonNull
  public final View periodDetailsTeamSeparator;

  @NonNull
  public final AppCompatTextView periodDetailsTeamTimeTextView;

  /**
   * Only bind calls this constructor, with the arguments in this order. The root is passed twice,
   * once as the private root and once as the public root layout field.
   */
  private ViewHolderDataMenuScoringSummaryPeriodDetailsTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView periodDetailsTeamIconImageView,
      @NonNull ConstraintLayout periodDetailsTeamRootConstraintLayout,
      @NonNull View periodDetailsTeamSeparator,
      @NonNull AppCompatTextView periodDetailsTeamTimeTextView) {
    this.rootView = rootView;
    this.periodDetailsTeamIconImageView = periodDetailsTeamIconImageView;
    this.periodDetailsTeamRootConstraintLayout = periodDetailsTeamRootConstraintLayout;
    this.periodDetailsTeamSeparator = periodDetailsTeamSeparator;
    this.periodDetailsTeamTimeTextView = periodDetailsTeamTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDataMenuScoringSummaryPeriodDetailsTeamBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDataMenuScoringSummaryPeriodDetailsTeamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if supplied, only provides layout parameters because false is passed here.
    // Attaching happens through addView below, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.view_holder_data_menu_scoring_summary_period_details_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDataMenuScoringSummaryPeriodDetailsTeamBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.period_details_team_icon_image_view;
      // The icon is checked first, so if it is absent the error names its id and nothing else is
      // examined. Only descendants of rootView are searched.
      ImageView periodDetailsTeamIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (periodDetailsTeamIconImageView == null) {
        break missingId;
      }

      // This is the root itself, not a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, and only once the icon has been found.
      ConstraintLayout periodDetailsTeamRootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.period_details_team_separator;
      // Any View class is accepted for the separator, so unlike the other lookups this one cannot
      // fail on type, only on absence.
      View periodDetailsTeamSeparator = ViewBindings.findChildViewById(rootView, id);
      if (periodDetailsTeamSeparator == null) {
        break missingId;
      }

      id = R.id.period_details_team_time_text_view;
      AppCompatTextView periodDetailsTeamTimeTextView = ViewBindings.findChildViewById(rootView, id);
      // A view with this id that is not an AppCompatTextView causes a ClassCastException rather
      // than the missing-id error.
      if (periodDetailsTeamTimeTextView == null) {
        break missingId;
      }

      return new ViewHolderDataMenuScoringSummaryPeriodDetailsTeamBinding((ConstraintLayout) rootView,
          periodDetailsTeamIconImageView, periodDetailsTeamRootConstraintLayout,
          periodDetailsTeamSeparator, periodDetailsTeamTimeTextView);
    }
    // Worked case: suppose the icon is present but the separator and the time text are both
    // missing. id was set to the separator's id before its search failed, so the message names the
    // separator, and the time text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
