/*
 * Wraps one inflated copy of the component_matchup_numerical_comparison_wins_losses_ties layout
 * and gives its child views as typed final fields. Creation runs one way: inflate turns the layout
 * resource into a view tree and hands its root to bind, and bind is the only code that calls the
 * private constructor. bind searches for eight required child ids in a fixed order and throws on
 * the first that is absent, so any instance always holds non-null references. The root must be a
 * ConstraintLayout, and no state changes after construction.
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

/**
 * The {@link ViewBinding} for a layout called {@code
 *     com.quatelin.regional.nbc_rsn:layout/component_matchup_numerical_comparison_wins_losses_ties}.
 *
 * @see ComponentMatchupNumericalComparisonWinsLossesTiesBinding#inflate
 * @see ComponentMatchupNumericalComparisonWinsLossesTiesBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup,
 *     boolean)
 * @see ComponentMatchupNumericalComparisonWinsLossesTiesBinding#bind(View)
 */
@SuppressWarnings("unused")
public final class ComponentMatchupNumericalComparisonWinsLossesTiesBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is the same object as the public root constraint layout
   * field, since bind passes the cast rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two centre-gap guidelines are required. bind stops and throws if either is not found.
   */
  @NonNull
  public final Guideline guidelineMatchupNumericalComparisonVhWinsLossesTiesCentreGapEnd;

  @NonNull
  public final Guideline guidelineMatchupNumericalComparisonVhWinsLossesTiesCentreGapStart;

  /**
   * The two value text views, one per item. Like every public field here, each is filled from a
   * lookup that must succeed.
   */
  @NonNull
  public final TextView matchupNumericalComparisonVhWinsLossesTiesItemAValueTextView;

  @NonNull
  public final TextView matchupNumericalComparisonVhWinsLossesTiesItemBValueTextView;

  /**
   * Each side has a background view and a content ConstraintLayout. All four are separate required
   * lookups, so omitting one from the layout makes bind throw.
   */
  @NonNull
  public final View matchupNumericalComparisonVhWinsLossesTiesLeftContentsBackgroundView;

  @NonNull
  public final ConstraintLayout matchupNumericalComparisonVhWinsLossesTiesLeftContentsConstraintLayout;

  @NonNull
  public final View matchupNumericalComparisonVhWinsLossesTiesRightContentsBackgroundView;

  @NonNull
  public final ConstraintLayout matchupNumericalComparisonVhWinsLossesTiesRightContentsConstraintLayout;

  /**
   * Points at the root itself. bind sets it by casting rootView, with no id lookup.
   */
  @NonNull
  public final ConstraintLayout matchupNumericalComparisonVhWinsLossesTiesRootConstraintLayout;

  /**
   * Only stores references. Being private, it can be reached only from bind, after every lookup
   * has succeeded.
   */
  private ComponentMatchupNumericalComparisonWinsLossesTiesBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineMatchupNumericalComparisonVhWinsLossesTiesCentreGapEnd,
      @NonNull Guideline guidelineMatchupNumericalComparisonVhWinsLossesTiesCentreGapStart,
      @NonNull TextView matchupNumericalComparisonVhWinsLossesTiesItemAValueTextView,
      @NonNull TextView matchupNumericalComparisonVhWinsLossesTiesItemBValueTextView,
      @NonNull View matchupNumericalComparisonVhWinsLossesTiesLeftContentsBackgroundView,
      @NonNull ConstraintLayout matchupNumericalComparisonVhWinsLossesTiesLeftContentsConstraintLayout,
      @NonNull View matchupNumericalComparisonVhWinsLossesTiesRightContentsBackgroundView,
      @NonNull ConstraintLayout matchupNumericalComparisonVhWinsLossesTiesRightContentsConstraintLayout,
      @NonNull ConstraintLayout matchupNumericalComparisonVhWinsLossesTiesRootConstraintLayout) {
    this.rootView = rootView;
    this.guidelineMatchupNumericalComparisonVhWinsLossesTiesCentreGapEnd = guidelineMatchupNumericalComparisonVhWinsLossesTiesCentreGapEnd;
    this.guidelineMatchupNumericalComparisonVhWinsLossesTiesCentreGapStart = guidelineMatchupNumericalComparisonVhWinsLossesTiesCentreGapStart;
    this.matchupNumericalComparisonVhWinsLossesTiesItemAValueTextView = matchupNumericalComparisonVhWinsLossesTiesItemAValueTextView;
    this.matchupNumericalComparisonVhWinsLossesTiesItemBValueTextView = matchupNumericalComparisonVhWinsLossesTiesItemBValueTextView;
    this.matchupNumericalComparisonVhWinsLossesTiesLeftContentsBackgroundView = matchupNumericalComparisonVhWinsLossesTiesLeftContentsBackgroundView;
    this.matchupNumericalComparisonVhWinsLossesTiesLeftContentsConstraintLayout = matchupNumericalComparisonVhWinsLossesTiesLeftContentsConstraintLayout;
    this.matchupNumericalComparisonVhWinsLossesTiesRightContentsBackgroundView = matchupNumericalComparisonVhWinsLossesTiesRightContentsBackgroundView;
    this.matchupNumericalComparisonVhWinsLossesTiesRightContentsConstraintLayout = matchupNumericalComparisonVhWinsLossesTiesRightContentsConstraintLayout;
    this.matchupNumericalComparisonVhWinsLossesTiesRootConstraintLayout = matchupNumericalComparisonVhWinsLossesTiesRootConstraintLayout;
  }

  /**
   * Returns the ConstraintLayout type instead of a plain View, so callers can use it without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. Without a parent, the root element's
   * layout_ attributes produce no layout params.
   */
  @NonNull
  public static ComponentMatchupNumericalComparisonWinsLossesTiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView. Callers passing true must supply a
   * parent.
   */
  @NonNull
  public static ComponentMatchupNumericalComparisonWinsLossesTiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attaching is wanted. With true, the inflater would return the
    // parent, and bind would then look up ids and cast from the parent instead of this layout's
    // root.
    View root = inflater.inflate(R.layout.component_matchup_numerical_comparison_wins_losses_ties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so bind gets the layout root either way.
    return bind(root);
  }

  /**
   * Validates the whole set of required children up front and throws a NullPointerException naming
   * the first one missing. It also throws ClassCastException if rootView is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ComponentMatchupNumericalComparisonWinsLossesTiesBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before every lookup, so it always holds the id of the last search attempted.
    // A break therefore leaves it naming the view that was not found.
    missingId: {
      id = R.id.guideline_matchup_numerical_comparison_vh_wins_losses_ties_centre_gap_end;
      Guideline guidelineMatchupNumericalComparisonVhWinsLossesTiesCentreGapEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupNumericalComparisonVhWinsLossesTiesCentreGapEnd == null) {
        break missingId;
      }

      id = R.id.guideline_matchup_numerical_comparison_vh_wins_losses_ties_centre_gap_start;
      Guideline guidelineMatchupNumericalComparisonVhWinsLossesTiesCentreGapStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupNumericalComparisonVhWinsLossesTiesCentreGapStart == null) {
        break missingId;
      }

      // Example: if both guidelines are found but this text view is missing, the block is left
      // here with id set to the item A value id. The exception names that id, and the remaining
      // five lookups are skipped.
      id = R.id.matchup_numerical_comparison_vh_wins_losses_ties_item_a_value_text_view;
      TextView matchupNumericalComparisonVhWinsLossesTiesItemAValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchupNumericalComparisonVhWinsLossesTiesItemAValueTextView == null) {
        break missingId;
      }

      id = R.id.matchup_numerical_comparison_vh_wins_losses_ties_item_b_value_text_view;
      TextView matchupNumericalComparisonVhWinsLossesTiesItemBValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchupNumericalComparisonVhWinsLossesTiesItemBValueTextView == null) {
        break missingId;
      }

      id = R.id.matchup_numerical_comparison_vh_wins_losses_ties_left_contents_background_view;
      View matchupNumericalComparisonVhWinsLossesTiesLeftContentsBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (matchupNumericalComparisonVhWinsLossesTiesLeftContentsBackgroundView == null) {
        break missingId;
      }

      id = R.id.matchup_numerical_comparison_vh_wins_losses_ties_left_contents_constraint_layout;
      ConstraintLayout matchupNumericalComparisonVhWinsLossesTiesLeftContentsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchupNumericalComparisonVhWinsLossesTiesLeftContentsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.matchup_numerical_comparison_vh_wins_losses_ties_right_contents_background_view;
      View matchupNumericalComparisonVhWinsLossesTiesRightContentsBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (matchupNumericalComparisonVhWinsLossesTiesRightContentsBackgroundView == null) {
        break missingId;
      }

      id = R.id.matchup_numerical_comparison_vh_wins_losses_ties_right_contents_constraint_layout;
      ConstraintLayout matchupNumericalComparisonVhWinsLossesTiesRightContentsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchupNumericalComparisonVhWinsLossesTiesRightContentsConstraintLayout == null) {
        break missingId;
      }

      // The root itself is this element, so a cast replaces a lookup. A different root type fails
      // here with ClassCastException before the constructor runs.
      ConstraintLayout matchupNumericalComparisonVhWinsLossesTiesRootConstraintLayout = (ConstraintLayout) rootView;

      // Reached only when all eight lookups returned non-null views.
      return new ComponentMatchupNumericalComparisonWinsLossesTiesBinding((ConstraintLayout) rootView,
          guidelineMatchupNumericalComparisonVhWinsLossesTiesCentreGapEnd,
          guidelineMatchupNumericalComparisonVhWinsLossesTiesCentreGapStart,
          matchupNumericalComparisonVhWinsLossesTiesItemAValueTextView,
          matchupNumericalComparisonVhWinsLossesTiesItemBValueTextView,
          matchupNumericalComparisonVhWinsLossesTiesLeftContentsBackgroundView,
          matchupNumericalComparisonVhWinsLossesTiesLeftContentsConstraintLayout,
          matchupNumericalComparisonVhWinsLossesTiesRightContentsBackgroundView,
          matchupNumericalComparisonVhWinsLossesTiesRightContentsConstraintLayout,
          matchupNumericalComparisonVhWinsLossesTiesRootConstraintLayout);
    }
    // Only a break reaches this line, and id then holds the failing id. getResourceName expands it
    // to package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here. It passes through both inflate methods to whoever
    // requested the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
