/*
 * Wraps one inflated copy of the component_matchup_numerical_comparison_line_general layout and
 * gives its child views as typed final fields, so callers reach them without repeated id lookups.
 * Instances come only from the static methods. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind finds each required child by id and either builds the
 * object or throws as soon as one is absent. The root must be a ConstraintLayout, and the object
 * holds nothing beyond the references fixed at construction.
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
import com.quatelin.regional.nbc_rsn.common.HorizontalProgressBar;

/**
 * The {@link ViewBinding} for a layout called {@code
 *     com.quatelin.regional.nbc_rsn:layout/component_matchup_numerical_comparison_line_general}.
 *
 * @see ComponentMatchupNumericalComparisonLineGeneralBinding#inflate
 * @see ComponentMatchupNumericalComparisonLineGeneralBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup,
 *     boolean)
 * @see ComponentMatchupNumericalComparisonLineGeneralBinding#bind(View)
 */
@SuppressWarnings("unused")
public final class ComponentMatchupNumericalComparisonLineGeneralBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as
   * matchupNumericalComparisonLineVhGeneralRootConstraintLayout, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three guidelines are non-null by construction: bind refuses to build the binding unless
   * each one is found under the root.
   */
  @NonNull
  public final Guideline guidelineMatchupNumericalComparisonLineVhGeneralCentreLabelEnd;

  @NonNull
  public final Guideline guidelineMatchupNumericalComparisonLineVhGeneralCentreLabelStart;

  @NonNull
  public final Guideline guidelineMatchupNumericalComparisonLineVhGeneralCentreV;

  @NonNull
  public final View matchupNumericalComparisonLineVhGeneralBottomSeparatorView;

  @NonNull
  public final TextView matchupNumericalComparisonLineVhGeneralBottomTextView;

  /**
   * Both bars use the project's HorizontalProgressBar type. The layout must declare these ids with
   * that class, or the assignment from the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalProgressBar matchupNumericalComparisonLineVhGeneralLeftHorizontalProgressBar;

  @NonNull
  public final ConstraintLayout matchupNumericalComparisonLineVhGeneralMiddleContentsConstraintLayout;

  @NonNull
  public final HorizontalProgressBar matchupNumericalComparisonLineVhGeneralRightHorizontalProgressBar;

  /**
   * Refers to the root itself, not a child. bind fills it by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout matchupNumericalComparisonLineVhGeneralRootConstraintLayout;

  @NonNull
  public final TextView matchupNumericalComparisonLineVhGeneralTopCentreLabelTextView;

  @NonNull
  public final ConstraintLayout matchupNumericalComparisonLineVhGeneralTopContentsConstraintLayout;

  @NonNull
  public final TextView matchupNumericalComparisonLineVhGeneralTopLeftLabelTextView;

  @NonNull
  public final TextView matchupNumericalComparisonLineVhGeneralTopRightLabelTextView;

  /**
   * Private, so only bind can create instances. This guarantees that every reference stored here
   * was found non-null. The constructor does nothing but store them.
   */
  private ComponentMatchupNumericalComparisonLineGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineMatchupNumericalComparisonLineVhGeneralCentreLabelEnd,
      @NonNull Guideline guidelineMatchupNumericalComparisonLineVhGeneralCentreLabelStart,
      @NonNull Guideline guidelineMatchupNumericalComparisonLineVhGeneralCentreV,
      @NonNull View matchupNumericalComparisonLineVhGeneralBottomSeparatorView,
      @NonNull TextView matchupNumericalComparisonLineVhGeneralBottomTextView,
      @NonNull HorizontalProgressBar matchupNumericalComparisonLineVhGeneralLeftHorizontalProgressBar,
      @NonNull ConstraintLayout matchupNumericalComparisonLineVhGeneralMiddleContentsConstraintLayout,
      @NonNull HorizontalProgressBar matchupNumericalComparisonLineVhGeneralRightHorizontalProgressBar,
      @NonNull ConstraintLayout matchupNumericalComparisonLineVhGeneralRootConstraintLayout,
      @NonNull TextView matchupNumericalComparisonLineVhGeneralTopCentreLabelTextView,
      @NonNull ConstraintLayout matchupNumericalComparisonLineVhGeneralTopContentsConstraintLayout,
      @NonNull TextView matchupNumericalComparisonLineVhGeneralTopLeftLabelTextView,
      @NonNull TextView matchupNumericalComparisonLineVhGeneralTopRightLabelTextView) {
    this.rootView = rootView;
    this.guidelineMatchupNumericalComparisonLineVhGeneralCentreLabelEnd = guidelineMatchupNumericalComparisonLineVhGeneralCentreLabelEnd;
    this.guidelineMatchupNumericalComparisonLineVhGeneralCentreLabelStart = guidelineMatchupNumericalComparisonLineVhGeneralCentreLabelStart;
    this.guidelineMatchupNumericalComparisonLineVhGeneralCentreV = guidelineMatchupNumericalComparisonLineVhGeneralCentreV;
    this.matchupNumericalComparisonLineVhGeneralBottomSeparatorView = matchupNumericalComparisonLineVhGeneralBottomSeparatorView;
    this.matchupNumericalComparisonLineVhGeneralBottomTextView = matchupNumericalComparisonLineVhGeneralBottomTextView;
    this.matchupNumericalComparisonLineVhGeneralLeftHorizontalProgressBar = matchupNumericalComparisonLineVhGeneralLeftHorizontalProgressBar;
    this.matchupNumericalComparisonLineVhGeneralMiddleContentsConstraintLayout = matchupNumericalComparisonLineVhGeneralMiddleContentsConstraintLayout;
    this.matchupNumericalComparisonLineVhGeneralRightHorizontalProgressBar = matchupNumericalComparisonLineVhGeneralRightHorizontalProgressBar;
    this.matchupNumericalComparisonLineVhGeneralRootConstraintLayout = matchupNumericalComparisonLineVhGeneralRootConstraintLayout;
    this.matchupNumericalComparisonLineVhGeneralTopCentreLabelTextView = matchupNumericalComparisonLineVhGeneralTopCentreLabelTextView;
    this.matchupNumericalComparisonLineVhGeneralTopContentsConstraintLayout = matchupNumericalComparisonLineVhGeneralTopContentsConstraintLayout;
    this.matchupNumericalComparisonLineVhGeneralTopLeftLabelTextView = matchupNumericalComparisonLineVhGeneralTopLeftLabelTextView;
    this.matchupNumericalComparisonLineVhGeneralTopRightLabelTextView = matchupNumericalComparisonLineVhGeneralTopRightLabelTextView;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers can
   * use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the layout_ attributes on the
   * root element are not turned into layout params.
   */
  @NonNull
  public static ComponentMatchupNumericalComparisonLineGeneralBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly. parent
   * may be null only when attachToParent is false.
   */
  @NonNull
  public static ComponentMatchupNumericalComparisonLineGeneralBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become layout params suited to it.
    // attach is still false because attaching here would make the inflater return the parent
    // rather than the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.component_matchup_numerical_comparison_line_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so it receives the layout root in both cases and sees the same
    // subtree.
    return bind(root);
  }

  /**
   * Checks every required id before returning, so a layout variant lacking any of them fails here
   * instead of at first use of a field. Lookups stop at the first missing view, and views found
   * before it are discarded.
   */
  @NonNull
  public static ComponentMatchupNumericalComparisonLineGeneralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes the id it is about to search for into id before the lookup. On break, id
    // therefore names exactly the view that was missing.
    missingId: {
      id = R.id.guideline_matchup_numerical_comparison_line_vh_general_centre_label_end;
      Guideline guidelineMatchupNumericalComparisonLineVhGeneralCentreLabelEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupNumericalComparisonLineVhGeneralCentreLabelEnd == null) {
        break missingId;
      }

      id = R.id.guideline_matchup_numerical_comparison_line_vh_general_centre_label_start;
      Guideline guidelineMatchupNumericalComparisonLineVhGeneralCentreLabelStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupNumericalComparisonLineVhGeneralCentreLabelStart == null) {
        break missingId;
      }

      // Example: if both label guidelines are found but this lookup returns null, the block is
      // left with id holding the centre_v id. The message then ends with that id's full resource
      // name, and no later lookup runs.
      id = R.id.guideline_matchup_numerical_comparison_line_vh_general_centre_v;
      Guideline guidelineMatchupNumericalComparisonLineVhGeneralCentreV = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupNumericalComparisonLineVhGeneralCentreV == null) {
        break missingId;
      }

      id = R.id.matchup_numerical_comparison_line_vh_general_bottom_separator_view;
      View matchupNumericalComparisonLineVhGeneralBottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (matchupNumericalComparisonLineVhGeneralBottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.matchup_numerical_comparison_line_vh_general_bottom_text_view;
      TextView matchupNumericalComparisonLineVhGeneralBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchupNumericalComparisonLineVhGeneralBottomTextView == null) {
        break missingId;
      }

      id = R.id.matchup_numerical_comparison_line_vh_general_left_horizontal_progress_bar;
      HorizontalProgressBar matchupNumericalComparisonLineVhGeneralLeftHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (matchupNumericalComparisonLineVhGeneralLeftHorizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.matchup_numerical_comparison_line_vh_general_middle_contents_constraint_layout;
      ConstraintLayout matchupNumericalComparisonLineVhGeneralMiddleContentsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchupNumericalComparisonLineVhGeneralMiddleContentsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.matchup_numerical_comparison_line_vh_general_right_horizontal_progress_bar;
      HorizontalProgressBar matchupNumericalComparisonLineVhGeneralRightHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (matchupNumericalComparisonLineVhGeneralRightHorizontalProgressBar == null) {
        break missingId;
      }

      // No lookup is needed because the root view is this element. The cast cannot fail for a
      // missing id, but it throws ClassCastException if the inflated root is another type. Lookups
      // after it still guard the return.
      ConstraintLayout matchupNumericalComparisonLineVhGeneralRootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.matchup_numerical_comparison_line_vh_general_top_centre_label_text_view;
      TextView matchupNumericalComparisonLineVhGeneralTopCentreLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchupNumericalComparisonLineVhGeneralTopCentreLabelTextView == null) {
        break missingId;
      }

      id = R.id.matchup_numerical_comparison_line_vh_general_top_contents_constraint_layout;
      ConstraintLayout matchupNumericalComparisonLineVhGeneralTopContentsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchupNumericalComparisonLineVhGeneralTopContentsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.matchup_numerical_comparison_line_vh_general_top_left_label_text_view;
      TextView matchupNumericalComparisonLineVhGeneralTopLeftLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchupNumericalComparisonLineVhGeneralTopLeftLabelTextView == null) {
        break missingId;
      }

      id = R.id.matchup_numerical_comparison_line_vh_general_top_right_label_text_view;
      TextView matchupNumericalComparisonLineVhGeneralTopRightLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchupNumericalComparisonLineVhGeneralTopRightLabelTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. rootView is cast again for
      // the private root field, so both root references are the same object.
      return new ComponentMatchupNumericalComparisonLineGeneralBinding((ConstraintLayout) rootView,
          guidelineMatchupNumericalComparisonLineVhGeneralCentreLabelEnd,
          guidelineMatchupNumericalComparisonLineVhGeneralCentreLabelStart,
          guidelineMatchupNumericalComparisonLineVhGeneralCentreV,
          matchupNumericalComparisonLineVhGeneralBottomSeparatorView,
          matchupNumericalComparisonLineVhGeneralBottomTextView,
          matchupNumericalComparisonLineVhGeneralLeftHorizontalProgressBar,
          matchupNumericalComparisonLineVhGeneralMiddleContentsConstraintLayout,
          matchupNumericalComparisonLineVhGeneralRightHorizontalProgressBar,
          matchupNumericalComparisonLineVhGeneralRootConstraintLayout,
          matchupNumericalComparisonLineVhGeneralTopCentreLabelTextView,
          matchupNumericalComparisonLineVhGeneralTopContentsConstraintLayout,
          matchupNumericalComparisonLineVhGeneralTopLeftLabelTextView,
          matchupNumericalComparisonLineVhGeneralTopRightLabelTextView);
    }
    // Reachable only through a break. getResourceName turns the failing id into the
    // package:type/entry form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it also propagates out of both inflate methods to
    // their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
