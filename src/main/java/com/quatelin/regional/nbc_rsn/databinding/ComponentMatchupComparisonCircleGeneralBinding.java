/*
 * Connects the views of the component_matchup_comparison_circle_general layout to typed fields:
 * two Guidelines, a bottom separator and text, an inner top ConstraintLayout, and left and right
 * pairs of CircleProgressBar and TextView. inflate creates the tree and passes it to bind. bind
 * looks up nine child IDs in a fixed order and takes the root directly by cast. A binding is built
 * only if every child is found, and the root then appears twice, as rootView and under its own
 * ID's field name.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.common.CircleProgressBar;

/**
 * Instances exist only through bind, so every public field points into the tree that getRoot
 * returns.
 */
public final class ComponentMatchupComparisonCircleGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a View subclass, so bind finds it with the same child lookup as the other views.
   */
  @NonNull
  public final Guideline guidelineMatchupComparisonCircleVhGeneralCentreGapEnd;

  @NonNull
  public final Guideline guidelineMatchupComparisonCircleVhGeneralCentreGapStart;

  @NonNull
  public final View matchupComparisonCircleVhGeneralBottomSeparatorView;

  @NonNull
  public final TextView matchupComparisonCircleVhGeneralBottomTextView;

  /**
   * The same object as rootView, exposed under the name of the root's ID; getRoot returns the
   * identical instance.
   */
  @NonNull
  public final ConstraintLayout matchupComparisonCircleVhGeneralRootConstraintLayout;

  @NonNull
  public final ConstraintLayout matchupComparisonCircleVhGeneralTopContentsConstraintLayout;

  /**
   * Filled through a cast to CircleProgressBar, so a view of another class under this ID makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final CircleProgressBar matchupComparisonCircleVhGeneralTopLeftCircleProgressBar;

  @NonNull
  public final TextView matchupComparisonCircleVhGeneralTopLeftTextView;

  @NonNull
  public final CircleProgressBar matchupComparisonCircleVhGeneralTopRightCircleProgressBar;

  @NonNull
  public final TextView matchupComparisonCircleVhGeneralTopRightTextView;

  private ComponentMatchupComparisonCircleGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineMatchupComparisonCircleVhGeneralCentreGapEnd,
      @NonNull Guideline guidelineMatchupComparisonCircleVhGeneralCentreGapStart,
      @NonNull View matchupComparisonCircleVhGeneralBottomSeparatorView,
      @NonNull TextView matchupComparisonCircleVhGeneralBottomTextView,
      @NonNull ConstraintLayout matchupComparisonCircleVhGeneralRootConstraintLayout,
      @NonNull ConstraintLayout matchupComparisonCircleVhGeneralTopContentsConstraintLayout,
      @NonNull CircleProgressBar matchupComparisonCircleVhGeneralTopLeftCircleProgressBar,
      @NonNull TextView matchupComparisonCircleVhGeneralTopLeftTextView,
      @NonNull CircleProgressBar matchupComparisonCircleVhGeneralTopRightCircleProgressBar,
      @NonNull TextView matchupComparisonCircleVhGeneralTopRightTextView) {
    // Only stores its arguments; bind has checked the nine looked-up views for null, and the root
    // is never null as bind's parameter.
    this.rootView = rootView;
    this.guidelineMatchupComparisonCircleVhGeneralCentreGapEnd = guidelineMatchupComparisonCircleVhGeneralCentreGapEnd;
    this.guidelineMatchupComparisonCircleVhGeneralCentreGapStart = guidelineMatchupComparisonCircleVhGeneralCentreGapStart;
    this.matchupComparisonCircleVhGeneralBottomSeparatorView = matchupComparisonCircleVhGeneralBottomSeparatorView;
    this.matchupComparisonCircleVhGeneralBottomTextView = matchupComparisonCircleVhGeneralBottomTextView;
    this.matchupComparisonCircleVhGeneralRootConstraintLayout = matchupComparisonCircleVhGeneralRootConstraintLayout;
    this.matchupComparisonCircleVhGeneralTopContentsConstraintLayout = matchupComparisonCircleVhGeneralTopContentsConstraintLayout;
    this.matchupComparisonCircleVhGeneralTopLeftCircleProgressBar = matchupComparisonCircleVhGeneralTopLeftCircleProgressBar;
    this.matchupComparisonCircleVhGeneralTopLeftTextView = matchupComparisonCircleVhGeneralTopLeftTextView;
    this.matchupComparisonCircleVhGeneralTopRightCircleProgressBar = matchupComparisonCircleVhGeneralTopRightCircleProgressBar;
    this.matchupComparisonCircleVhGeneralTopRightTextView = matchupComparisonCircleVhGeneralTopRightTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMatchupComparisonCircleGeneralBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without LayoutParams from the XML; the caller
    // must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMatchupComparisonCircleGeneralBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for it. false keeps the return value the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.component_matchup_comparison_circle_general, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the add happens before bind, so a later bind failure leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMatchupComparisonCircleGeneralBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its ID for the error message.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor call.
    missingId: {
      id = R.id.guideline_matchup_comparison_circle_vh_general_centre_gap_end;
      // The lookup takes its class from the declared variable, so a view of another class found
      // under this ID throws ClassCastException rather than taking the break.
      Guideline guidelineMatchupComparisonCircleVhGeneralCentreGapEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupComparisonCircleVhGeneralCentreGapEnd == null) {
        break missingId;
      }

      id = R.id.guideline_matchup_comparison_circle_vh_general_centre_gap_start;
      Guideline guidelineMatchupComparisonCircleVhGeneralCentreGapStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupComparisonCircleVhGeneralCentreGapStart == null) {
        break missingId;
      }

      id = R.id.matchup_comparison_circle_vh_general_bottom_separator_view;
      View matchupComparisonCircleVhGeneralBottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonCircleVhGeneralBottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.matchup_comparison_circle_vh_general_bottom_text_view;
      TextView matchupComparisonCircleVhGeneralBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonCircleVhGeneralBottomTextView == null) {
        break missingId;
      }

      // The root is taken by cast instead of lookup because findChildViewById only searches
      // rootView's children, so the root's own ID would never be found. This step neither sets id
      // nor checks for null. A root that is not a ConstraintLayout throws ClassCastException here,
      // before the remaining five lookups run.
      ConstraintLayout matchupComparisonCircleVhGeneralRootConstraintLayout = (ConstraintLayout) rootView;

      // id now moves on from the bottom text view's ID. A failure from here on reports the top
      // contents layout or a later ID, never the root.
      id = R.id.matchup_comparison_circle_vh_general_top_contents_constraint_layout;
      ConstraintLayout matchupComparisonCircleVhGeneralTopContentsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonCircleVhGeneralTopContentsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.matchup_comparison_circle_vh_general_top_left_circle_progress_bar;
      CircleProgressBar matchupComparisonCircleVhGeneralTopLeftCircleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonCircleVhGeneralTopLeftCircleProgressBar == null) {
        break missingId;
      }

      id = R.id.matchup_comparison_circle_vh_general_top_left_text_view;
      TextView matchupComparisonCircleVhGeneralTopLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonCircleVhGeneralTopLeftTextView == null) {
        break missingId;
      }

      id = R.id.matchup_comparison_circle_vh_general_top_right_circle_progress_bar;
      CircleProgressBar matchupComparisonCircleVhGeneralTopRightCircleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonCircleVhGeneralTopRightCircleProgressBar == null) {
        break missingId;
      }

      id = R.id.matchup_comparison_circle_vh_general_top_right_text_view;
      TextView matchupComparisonCircleVhGeneralTopRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonCircleVhGeneralTopRightTextView == null) {
        break missingId;
      }

      // Both the first argument and the sixth are the same rootView cast to ConstraintLayout, so
      // rootView and the root field hold one object.
      return new ComponentMatchupComparisonCircleGeneralBinding((ConstraintLayout) rootView,
          guidelineMatchupComparisonCircleVhGeneralCentreGapEnd,
          guidelineMatchupComparisonCircleVhGeneralCentreGapStart,
          matchupComparisonCircleVhGeneralBottomSeparatorView,
          matchupComparisonCircleVhGeneralBottomTextView,
          matchupComparisonCircleVhGeneralRootConstraintLayout,
          matchupComparisonCircleVhGeneralTopContentsConstraintLayout,
          matchupComparisonCircleVhGeneralTopLeftCircleProgressBar,
          matchupComparisonCircleVhGeneralTopLeftTextView,
          matchupComparisonCircleVhGeneralTopRightCircleProgressBar,
          matchupComparisonCircleVhGeneralTopRightTextView);
    }
    // Only reached through a break. getResourceName gives a name such as
    // "com.quatelin.regional.nbc_rsn:id/matchup_comparison_circle_vh_general_bottom_text_view".
    // Only the first missing view is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if both progress bars are missing, id holds the left one's ID at the break, and
    // only that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
