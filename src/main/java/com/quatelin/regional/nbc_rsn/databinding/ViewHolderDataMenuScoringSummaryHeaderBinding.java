/*
 * Binds the scoring-summary header layout, a ConstraintLayout root with one AppCompatTextView
 * child, to typed final fields. The inflate overloads delegate to bind. bind checks the root type
 * first and then looks up the text view, throwing with the resource name if it is absent. The root
 * field and getRoot return the same object.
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

public final class ViewHolderDataMenuScoringSummaryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout scoringSummaryHeaderRootConstraintLayout;

  @NonNull
  public final AppCompatTextView scoringSummaryHeaderTextView;

  private ViewHolderDataMenuScoringSummaryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout scoringSummaryHeaderRootConstraintLayout,
      @NonNull AppCompatTextView scoringSummaryHeaderTextView) {
    this.rootView = rootView;
    this.scoringSummaryHeaderRootConstraintLayout = scoringSummaryHeaderRootConstraintLayout;
    this.scoringSummaryHeaderTextView = scoringSummaryHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDataMenuScoringSummaryHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDataMenuScoringSummaryHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters because false is passed here; it gets
    // the view through addView below. attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.view_holder_data_menu_scoring_summary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDataMenuScoringSummaryHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong class fails with
      // ClassCastException before the text view is ever searched for.
      ConstraintLayout scoringSummaryHeaderRootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.scoring_summary_header_text_view;
      // Only descendants of rootView are searched. If a view with this id exists but is not an
      // AppCompatTextView, the result is a ClassCastException, not the missing-id error.
      AppCompatTextView scoringSummaryHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoringSummaryHeaderTextView == null) {
        break missingId;
      }

      return new ViewHolderDataMenuScoringSummaryHeaderBinding((ConstraintLayout) rootView,
          scoringSummaryHeaderRootConstraintLayout, scoringSummaryHeaderTextView);
    }
    // id is the text view's id, the only one tried, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
