/*
 * Binds the type-one alert dialog layout, a ConstraintLayout root that holds title, message,
 * positive and negative text views and two guidelines for the start and end edges of the child
 * views. inflate() builds the tree from the layout resource and hands its root to bind(), which
 * looks up each required child by id in a fixed order. Any lookup that returns null jumps out of
 * the labeled block, and the resource name of that id goes into the thrown NullPointerException.
 * Otherwise all views are packed into one binding whose fields are final.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * A view binding for the `alert_dialog_type_one.xml` used for the "Alert Dialog Type One".
 */
public final class AlertDialogTypeOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alertDialogTypeOneMessageTextView;

  @NonNull
  public final AppCompatTextView alertDialogTypeOneNegativeTextView;

  @NonNull
  public final AppCompatTextView alertDialogTypeOnePositiveTextView;

  /**
   * Refers to the same object as rootView, because bind() takes it from the root by a cast rather
   * than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout alertDialogTypeOneRootConstraintLayout;

  @NonNull
  public final AppCompatTextView alertDialogTypeOneTitleTextView;

  /**
   * Both guidelines are found by id like the text views, so the layout must declare them under
   * these ids or bind() fails.
   */
  @NonNull
  public final Guideline guidelineChildViewsEnd;

  @NonNull
  public final Guideline guidelineChildViewsStart;

  private AlertDialogTypeOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alertDialogTypeOneMessageTextView,
      @NonNull AppCompatTextView alertDialogTypeOneNegativeTextView,
      @NonNull AppCompatTextView alertDialogTypeOnePositiveTextView,
      @NonNull ConstraintLayout alertDialogTypeOneRootConstraintLayout,
      @NonNull AppCompatTextView alertDialogTypeOneTitleTextView,
      @NonNull Guideline guidelineChildViewsEnd, @NonNull Guideline guidelineChildViewsStart) {
    this.rootView = rootView;
    this.alertDialogTypeOneMessageTextView = alertDialogTypeOneMessageTextView;
    this.alertDialogTypeOneNegativeTextView = alertDialogTypeOneNegativeTextView;
    this.alertDialogTypeOnePositiveTextView = alertDialogTypeOnePositiveTextView;
    this.alertDialogTypeOneRootConstraintLayout = alertDialogTypeOneRootConstraintLayout;
    this.alertDialogTypeOneTitleTextView = alertDialogTypeOneTitleTextView;
    this.guidelineChildViewsEnd = guidelineChildViewsEnd;
    this.guidelineChildViewsStart = guidelineChildViewsStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the dialog's own root instead of the parent, and bind()
    // needs that root. The parent still provides layout params, and the root is attached below
    // only when asked.
    View root = inflater.inflate(R.layout.alert_dialog_type_one, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogTypeOneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below names the missing one.
    int id;
    // Lookups run in field order, so only the first missing view is reported. For example, if both
    // the title and the end guideline were absent, the exception would name
    // alert_dialog_type_one_title_text_view.
    missingId: {
      id = R.id.alert_dialog_type_one_message_text_view;
      AppCompatTextView alertDialogTypeOneMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTypeOneMessageTextView == null) {
        break missingId;
      }

      id = R.id.alert_dialog_type_one_negative_text_view;
      AppCompatTextView alertDialogTypeOneNegativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTypeOneNegativeTextView == null) {
        break missingId;
      }

      id = R.id.alert_dialog_type_one_positive_text_view;
      AppCompatTextView alertDialogTypeOnePositiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTypeOnePositiveTextView == null) {
        break missingId;
      }

      // The root view is reused as the root ConstraintLayout field. This cast throws
      // ClassCastException if the layout's root is another type, before the remaining ids are
      // checked.
      ConstraintLayout alertDialogTypeOneRootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.alert_dialog_type_one_title_text_view;
      AppCompatTextView alertDialogTypeOneTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTypeOneTitleTextView == null) {
        break missingId;
      }

      id = R.id.guideline_child_views_end;
      Guideline guidelineChildViewsEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineChildViewsEnd == null) {
        break missingId;
      }

      id = R.id.guideline_child_views_start;
      Guideline guidelineChildViewsStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineChildViewsStart == null) {
        break missingId;
      }

      return new AlertDialogTypeOneBinding((ConstraintLayout) rootView,
          alertDialogTypeOneMessageTextView, alertDialogTypeOneNegativeTextView,
          alertDialogTypeOnePositiveTextView, alertDialogTypeOneRootConstraintLayout,
          alertDialogTypeOneTitleTextView, guidelineChildViewsEnd, guidelineChildViewsStart);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
