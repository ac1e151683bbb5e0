/*
 * Binds the period-details summary-description layout, a ConstraintLayout root with a single
 * AppCompatTextView child, to typed final fields. Either inflate overload ends in bind. bind casts
 * the root, looks up the text view, and either builds the binding or throws a NullPointerException
 * naming the absent id. The root field and getRoot hold the same object.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * The class holds three references, two of which are the same root view under different names.
 * Nothing is mutable after construction.
 */
public final class ViewHolderDataMenuScoringSummaryPeriodDetailsSummaryDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout periodDetailsSummaryDescriptionRootConstraintLayout;

  @NonNull
  public final AppCompatTextView periodDetailsSummaryDescriptionTextView;

  /**
   * Only bind calls this constructor. Both layout parameters receive the same root object, so
   * their order cannot be detected by type alone.
   */
  private ViewHolderDataMenuScoringSummaryPeriodDetailsSummaryDescriptionBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout periodDetailsSummaryDescriptionRootConstraintLayout,
      @NonNull AppCompatTextView periodDetailsSummaryDescriptionTextView) {
    this.rootView = rootView;
    this.periodDetailsSummaryDescriptionRootConstraintLayout = periodDetailsSummaryDescriptionRootConstraintLayout;
    this.periodDetailsSummaryDescriptionTextView = periodDetailsSummaryDescriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDataMenuScoringSummaryPeriodDetailsSummaryDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDataMenuScoringSummaryPeriodDetailsSummaryDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives only layout parameters because false is passed here. addView below
    // attaches it, and that call throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.view_holder_data_menu_scoring_summary_period_details_summary_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDataMenuScoringSummaryPeriodDetailsSummaryDescriptionBinding bind(
      @NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root of a different class fails with
      // ClassCastException before the text view is searched for.
      ConstraintLayout periodDetailsSummaryDescriptionRootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.period_details_summary_description_text_view;
      // The search covers only views beneath rootView. A matching id on a view that is not an
      // AppCompatTextView throws ClassCastException at this assignment.
      AppCompatTextView periodDetailsSummaryDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodDetailsSummaryDescriptionTextView == null) {
        break missingId;
      }

      return new ViewHolderDataMenuScoringSummaryPeriodDetailsSummaryDescriptionBinding((ConstraintLayout) rootView,
          periodDetailsSummaryDescriptionRootConstraintLayout, periodDetailsSummaryDescriptionTextView);
    }
    // The text view's id is the only one tried, so that is the name this message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
