/*
 * Connects one inflated layout, R.layout.component_matchup_comparison_headshot_general, to typed
 * final fields, so callers reach each child view directly instead of searching by id each time.
 * Control enters through either inflate method, which inflates the layout and passes the new root
 * on, or through bind on a view that already exists. bind looks up the required children one id at
 * a time and stops at the first that is absent, throwing a NullPointerException that names it. If
 * none is absent, it hands all of them to the private constructor. An instance holds nothing but
 * these final references, fixed at construction, and getRoot returns the view that bind received.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field filled by an id lookup is therefore non-null once an instance exists, since bind
 * null-checks each lookup before construction.
 */
public final class ComponentMatchupComparisonHeadshotGeneralBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout. getRoot returns it, and the public
   * root-named field below refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of eight Guideline fields. Each is found by its own id under the root, and a missing one
   * makes bind throw before any binding object exists.
   */
  @NonNull
  public final Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerMiddleCentreV;

  @NonNull
  public final Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd;

  @NonNull
  public final Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart;

  @NonNull
  public final Guideline guidelineMatchupComparisonHeadshotVhGeneralTopCentreH;

  @NonNull
  public final Guideline guidelineMatchupComparisonHeadshotVhGeneralTopItemAImageEnd;

  @NonNull
  public final Guideline guidelineMatchupComparisonHeadshotVhGeneralTopItemAImageStart;

  @NonNull
  public final Guideline guidelineMatchupComparisonHeadshotVhGeneralTopItemBImageEnd;

  @NonNull
  public final Guideline guidelineMatchupComparisonHeadshotVhGeneralTopItemBImageStart;

  /**
   * A nested ConstraintLayout found by id under the root, distinct from the root layout itself.
   * Like every field here, it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout matchupComparisonHeadshotVhGeneralBottomContentsConstraintLayout;

  /**
   * Declared only as View, so any view class under this id satisfies bind. Callers that need a
   * subclass method must cast it themselves.
   */
  @NonNull
  public final View matchupComparisonHeadshotVhGeneralBottomInnerBottomSeparatorView;

  @NonNull
  public final TextView matchupComparisonHeadshotVhGeneralBottomInnerBottomTextView;

  @NonNull
  public final ConstraintLayout matchupComparisonHeadshotVhGeneralBottomInnerMiddleContentsConstraintLayout;

  /**
   * HorizontalProgressBar comes from the project's common package. bind requires only that the
   * view under this id exists and can be assigned to that type.
   */
  @NonNull
  public final HorizontalProgressBar matchupComparisonHeadshotVhGeneralBottomInnerMiddleLeftHorizontalProgressBar;

  @NonNull
  public final HorizontalProgressBar matchupComparisonHeadshotVhGeneralBottomInnerMiddleRightHorizontalProgressBar;

  @NonNull
  public final TextView matchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelTextView;

  @NonNull
  public final ConstraintLayout matchupComparisonHeadshotVhGeneralBottomInnerTopContentsConstraintLayout;

  @NonNull
  public final TextView matchupComparisonHeadshotVhGeneralBottomInnerTopLeftLabelTextView;

  @NonNull
  public final TextView matchupComparisonHeadshotVhGeneralBottomInnerTopRightLabelTextView;

  /**
   * Not looked up by id. bind assigns the root view itself here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout matchupComparisonHeadshotVhGeneralRootConstraintLayout;

  @NonNull
  public final View matchupComparisonHeadshotVhGeneralTopBlockView;

  @NonNull
  public final ConstraintLayout matchupComparisonHeadshotVhGeneralTopContentsConstraintLayout;

  /**
   * Declared as ImageView, so bind's assignment of the lookup result implicitly casts it. A view
   * of another class under this id stops bind with a ClassCastException.
   */
  @NonNull
  public final ImageView matchupComparisonHeadshotVhGeneralTopItemAImageView;

  @NonNull
  public final View matchupComparisonHeadshotVhGeneralTopItemANameSizeHolderView;

  @NonNull
  public final TextView matchupComparisonHeadshotVhGeneralTopItemANameTextView;

  @NonNull
  public final ImageView matchupComparisonHeadshotVhGeneralTopItemBImageView;

  @NonNull
  public final View matchupComparisonHeadshotVhGeneralTopItemBNameSizeHolderView;

  @NonNull
  public final TextView matchupComparisonHeadshotVhGeneralTopItemBNameTextView;

  /**
   * Stores the references without checking them, because bind is the only caller and has already
   * null-checked each looked-up child. Many parameters share a type: eight Guidelines, several
   * TextViews and several ConstraintLayouts. A reordering here or in bind's call would still
   * compile but would put the wrong views in the fields, so both lists must stay in the same
   * order.
   */
  private ComponentMatchupComparisonHeadshotGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerMiddleCentreV,
      @NonNull Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd,
      @NonNull Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart,
      @NonNull Guideline guidelineMatchupComparisonHeadshotVhGeneralTopCentreH,
      @NonNull Guideline guidelineMatchupComparisonHeadshotVhGeneralTopItemAImageEnd,
      @NonNull Guideline guidelineMatchupComparisonHeadshotVhGeneralTopItemAImageStart,
      @NonNull Guideline guidelineMatchupComparisonHeadshotVhGeneralTopItemBImageEnd,
      @NonNull Guideline guidelineMatchupComparisonHeadshotVhGeneralTopItemBImageStart,
      @NonNull ConstraintLayout matchupComparisonHeadshotVhGeneralBottomContentsConstraintLayout,
      @NonNull View matchupComparisonHeadshotVhGeneralBottomInnerBottomSeparatorView,
      @NonNull TextView matchupComparisonHeadshotVhGeneralBottomInnerBottomTextView,
      @NonNull ConstraintLayout matchupComparisonHeadshotVhGeneralBottomInnerMiddleContentsConstraintLayout,
      @NonNull HorizontalProgressBar matchupComparisonHeadshotVhGeneralBottomInnerMiddleLeftHorizontalProgressBar,
      @NonNull HorizontalProgressBar matchupComparisonHeadshotVhGeneralBottomInnerMiddleRightHorizontalProgressBar,
      @NonNull TextView matchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelTextView,
      @NonNull ConstraintLayout matchupComparisonHeadshotVhGeneralBottomInnerTopContentsConstraintLayout,
      @NonNull TextView matchupComparisonHeadshotVhGeneralBottomInnerTopLeftLabelTextView,
      @NonNull TextView matchupComparisonHeadshotVhGeneralBottomInnerTopRightLabelTextView,
      @NonNull ConstraintLayout matchupComparisonHeadshotVhGeneralRootConstraintLayout,
      @NonNull View matchupComparisonHeadshotVhGeneralTopBlockView,
      @NonNull ConstraintLayout matchupComparisonHeadshotVhGeneralTopContentsConstraintLayout,
      @NonNull ImageView matchupComparisonHeadshotVhGeneralTopItemAImageView,
      @NonNull View matchupComparisonHeadshotVhGeneralTopItemANameSizeHolderView,
      @NonNull TextView matchupComparisonHeadshotVhGeneralTopItemANameTextView,
      @NonNull ImageView matchupComparisonHeadshotVhGeneralTopItemBImageView,
      @NonNull View matchupComparisonHeadshotVhGeneralTopItemBNameSizeHolderView,
      @NonNull TextView matchupComparisonHeadshotVhGeneralTopItemBNameTextView) {
    // rootView and the root-named parameter arrive from bind as the same object, so the two fields
    // are always identical references.
    this.rootView = rootView;
    this.guidelineMatchupComparisonHeadshotVhGeneralBottomInnerMiddleCentreV = guidelineMatchupComparisonHeadshotVhGeneralBottomInnerMiddleCentreV;
    this.guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd = guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd;
    this.guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart = guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart;
    this.guidelineMatchupComparisonHeadshotVhGeneralTopCentreH = guidelineMatchupComparisonHeadshotVhGeneralTopCentreH;
    this.guidelineMatchupComparisonHeadshotVhGeneralTopItemAImageEnd = guidelineMatchupComparisonHeadshotVhGeneralTopItemAImageEnd;
    this.guidelineMatchupComparisonHeadshotVhGeneralTopItemAImageStart = guidelineMatchupComparisonHeadshotVhGeneralTopItemAImageStart;
    this.guidelineMatchupComparisonHeadshotVhGeneralTopItemBImageEnd = guidelineMatchupComparisonHeadshotVhGeneralTopItemBImageEnd;
    this.guidelineMatchupComparisonHeadshotVhGeneralTopItemBImageStart = guidelineMatchupComparisonHeadshotVhGeneralTopItemBImageStart;
    this.matchupComparisonHeadshotVhGeneralBottomContentsConstraintLayout = matchupComparisonHeadshotVhGeneralBottomContentsConstraintLayout;
    this.matchupComparisonHeadshotVhGeneralBottomInnerBottomSeparatorView = matchupComparisonHeadshotVhGeneralBottomInnerBottomSeparatorView;
    this.matchupComparisonHeadshotVhGeneralBottomInnerBottomTextView = matchupComparisonHeadshotVhGeneralBottomInnerBottomTextView;
    this.matchupComparisonHeadshotVhGeneralBottomInnerMiddleContentsConstraintLayout = matchupComparisonHeadshotVhGeneralBottomInnerMiddleContentsConstraintLayout;
    this.matchupComparisonHeadshotVhGeneralBottomInnerMiddleLeftHorizontalProgressBar = matchupComparisonHeadshotVhGeneralBottomInnerMiddleLeftHorizontalProgressBar;
    this.matchupComparisonHeadshotVhGeneralBottomInnerMiddleRightHorizontalProgressBar = matchupComparisonHeadshotVhGeneralBottomInnerMiddleRightHorizontalProgressBar;
    this.matchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelTextView = matchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelTextView;
    this.matchupComparisonHeadshotVhGeneralBottomInnerTopContentsConstraintLayout = matchupComparisonHeadshotVhGeneralBottomInnerTopContentsConstraintLayout;
    this.matchupComparisonHeadshotVhGeneralBottomInnerTopLeftLabelTextView = matchupComparisonHeadshotVhGeneralBottomInnerTopLeftLabelTextView;
    this.matchupComparisonHeadshotVhGeneralBottomInnerTopRightLabelTextView = matchupComparisonHeadshotVhGeneralBottomInnerTopRightLabelTextView;
    this.matchupComparisonHeadshotVhGeneralRootConstraintLayout = matchupComparisonHeadshotVhGeneralRootConstraintLayout;
    this.matchupComparisonHeadshotVhGeneralTopBlockView = matchupComparisonHeadshotVhGeneralTopBlockView;
    this.matchupComparisonHeadshotVhGeneralTopContentsConstraintLayout = matchupComparisonHeadshotVhGeneralTopContentsConstraintLayout;
    this.matchupComparisonHeadshotVhGeneralTopItemAImageView = matchupComparisonHeadshotVhGeneralTopItemAImageView;
    this.matchupComparisonHeadshotVhGeneralTopItemANameSizeHolderView = matchupComparisonHeadshotVhGeneralTopItemANameSizeHolderView;
    this.matchupComparisonHeadshotVhGeneralTopItemANameTextView = matchupComparisonHeadshotVhGeneralTopItemANameTextView;
    this.matchupComparisonHeadshotVhGeneralTopItemBImageView = matchupComparisonHeadshotVhGeneralTopItemBImageView;
    this.matchupComparisonHeadshotVhGeneralTopItemBNameSizeHolderView = matchupComparisonHeadshotVhGeneralTopItemBNameSizeHolderView;
    this.matchupComparisonHeadshotVhGeneralTopItemBNameTextView = matchupComparisonHeadshotVhGeneralTopItemBNameTextView;
  }

  /**
   * Returns the stored root, which is non-null because bind casts the non-null view it was given.
   * The ConstraintLayout return type narrows ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. With no container, the inflater cannot turn the root element's
   * layout_ attributes into layout params, so sizing comes from wherever the view is later added.
   */
  @NonNull
  public static ComponentMatchupComparisonHeadshotGeneralBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegating with attachToParent false means the null parent is never dereferenced on this
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater and attaches by hand, so the view given to bind is the
   * layout's own root. LayoutInflater.inflate with attach true would return the parent instead,
   * which bind's root cast and lookups do not expect. A true attachToParent with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ComponentMatchupComparisonHeadshotGeneralBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent, even without attaching, lets the inflater build layout params of the
    // parent's type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.component_matchup_comparison_headshot_general, parent, false);
    // Attaching happens before bind runs, so if bind then throws, root is already a child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same checks as a caller binding an existing view, so inflated and pre-existing
    // views meet identical requirements.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, or the root cast throws ClassCastException. It
   * must also contain a view for every required id, or this method throws NullPointerException
   * naming the first missing one. Each call builds a new binding, so binding the same view twice
   * gives two objects that refer to the same children.
   */
  @NonNull
  public static ComponentMatchupComparisonHeadshotGeneralBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of this block with its id left in "id".
    int id;
    // Labeled block: each failed lookup uses break missingId to jump past the return to the error
    // code after the block. Because id is set just before each lookup, the error names exactly the
    // view that was missing. Only a complete pass reaches the return.
    missingId: {
      // The order of lookups decides which id is reported when several are missing. For example,
      // if both this guideline and the bottom text view are absent, the check below breaks first,
      // and the message names only this guideline.
      id = R.id.guideline_matchup_comparison_headshot_vh_general_bottom_inner_middle_centre_v;
      Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerMiddleCentreV = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupComparisonHeadshotVhGeneralBottomInnerMiddleCentreV == null) {
        break missingId;
      }

      id = R.id.guideline_matchup_comparison_headshot_vh_general_bottom_inner_top_centre_label_end;
      Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd == null) {
        break missingId;
      }

      id = R.id.guideline_matchup_comparison_headshot_vh_general_bottom_inner_top_centre_label_start;
      Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart == null) {
        break missingId;
      }

      id = R.id.guideline_matchup_comparison_headshot_vh_general_top_centre_h;
      Guideline guidelineMatchupComparisonHeadshotVhGeneralTopCentreH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupComparisonHeadshotVhGeneralTopCentreH == null) {
        break missingId;
      }

      id = R.id.guideline_matchup_comparison_headshot_vh_general_top_item_a_image_end;
      Guideline guidelineMatchupComparisonHeadshotVhGeneralTopItemAImageEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupComparisonHeadshotVhGeneralTopItemAImageEnd == null) {
        break missingId;
      }

      id = R.id.guideline_matchup_comparison_headshot_vh_general_top_item_a_image_start;
      Guideline guidelineMatchupComparisonHeadshotVhGeneralTopItemAImageStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupComparisonHeadshotVhGeneralTopItemAImageStart == null) {
        break missingId;
      }

      id = R.id.guideline_matchup_comparison_headshot_vh_general_top_item_b_image_end;
      Guideline guidelineMatchupComparisonHeadshotVhGeneralTopItemBImageEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupComparisonHeadshotVhGeneralTopItemBImageEnd == null) {
        break missingId;
      }

      id = R.id.guideline_matchup_comparison_headshot_vh_general_top_item_b_image_start;
      Guideline guidelineMatchupComparisonHeadshotVhGeneralTopItemBImageStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupComparisonHeadshotVhGeneralTopItemBImageStart == null) {
        break missingId;
      }

      // Nested layouts are looked up directly under rootView, not through their own parents. The
      // check is by id alone, so where the view sits in the tree does not matter as long as it is
      // somewhere below rootView.
      id = R.id.matchup_comparison_headshot_vh_general_bottom_contents_constraint_layout;
      ConstraintLayout matchupComparisonHeadshotVhGeneralBottomContentsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonHeadshotVhGeneralBottomContentsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.matchup_comparison_headshot_vh_general_bottom_inner_bottom_separator_view;
      View matchupComparisonHeadshotVhGeneralBottomInnerBottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonHeadshotVhGeneralBottomInnerBottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.matchup_comparison_headshot_vh_general_bottom_inner_bottom_text_view;
      TextView matchupComparisonHeadshotVhGeneralBottomInnerBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonHeadshotVhGeneralBottomInnerBottomTextView == null) {
        break missingId;
      }

      id = R.id.matchup_comparison_headshot_vh_general_bottom_inner_middle_contents_constraint_layout;
      ConstraintLayout matchupComparisonHeadshotVhGeneralBottomInnerMiddleContentsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonHeadshotVhGeneralBottomInnerMiddleContentsConstraintLayout == null) {
        break missingId;
      }

      // The found view is assigned to a HorizontalProgressBar variable, which casts it. A view of
      // another class under this id ends bind with a ClassCastException, not with the missing-view
      // message.
      id = R.id.matchup_comparison_headshot_vh_general_bottom_inner_middle_left_horizontal_progress_bar;
      HorizontalProgressBar matchupComparisonHeadshotVhGeneralBottomInnerMiddleLeftHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonHeadshotVhGeneralBottomInnerMiddleLeftHorizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.matchup_comparison_headshot_vh_general_bottom_inner_middle_right_horizontal_progress_bar;
      HorizontalProgressBar matchupComparisonHeadshotVhGeneralBottomInnerMiddleRightHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonHeadshotVhGeneralBottomInnerMiddleRightHorizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.matchup_comparison_headshot_vh_general_bottom_inner_top_centre_label_text_view;
      TextView matchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelTextView == null) {
        break missingId;
      }

      id = R.id.matchup_comparison_headshot_vh_general_bottom_inner_top_contents_constraint_layout;
      ConstraintLayout matchupComparisonHeadshotVhGeneralBottomInnerTopContentsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonHeadshotVhGeneralBottomInnerTopContentsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.matchup_comparison_headshot_vh_general_bottom_inner_top_left_label_text_view;
      TextView matchupComparisonHeadshotVhGeneralBottomInnerTopLeftLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonHeadshotVhGeneralBottomInnerTopLeftLabelTextView == null) {
        break missingId;
      }

      id = R.id.matchup_comparison_headshot_vh_general_bottom_inner_top_right_label_text_view;
      TextView matchupComparisonHeadshotVhGeneralBottomInnerTopRightLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonHeadshotVhGeneralBottomInnerTopRightLabelTextView == null) {
        break missingId;
      }

      // The root entry needs no lookup or null check because it is rootView itself. The cast runs
      // between lookups: if rootView is not a ConstraintLayout, a ClassCastException is thrown
      // here, even if a later child such as the top block view is also missing.
      ConstraintLayout matchupComparisonHeadshotVhGeneralRootConstraintLayout = (ConstraintLayout) rootView;

      // From here, eight more lookups follow. A failure in any of them still reports through the
      // same id variable and the same break.
      id = R.id.matchup_comparison_headshot_vh_general_top_block_view;
      View matchupComparisonHeadshotVhGeneralTopBlockView = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonHeadshotVhGeneralTopBlockView == null) {
        break missingId;
      }

      id = R.id.matchup_comparison_headshot_vh_general_top_contents_constraint_layout;
      ConstraintLayout matchupComparisonHeadshotVhGeneralTopContentsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonHeadshotVhGeneralTopContentsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.matchup_comparison_headshot_vh_general_top_item_a_image_view;
      ImageView matchupComparisonHeadshotVhGeneralTopItemAImageView = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonHeadshotVhGeneralTopItemAImageView == null) {
        break missingId;
      }

      // A holder view checked for presence only. Because it is declared as View, any class under
      // this id passes.
      id = R.id.matchup_comparison_headshot_vh_general_top_item_a_name_size_holder_view;
      View matchupComparisonHeadshotVhGeneralTopItemANameSizeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonHeadshotVhGeneralTopItemANameSizeHolderView == null) {
        break missingId;
      }

      id = R.id.matchup_comparison_headshot_vh_general_top_item_a_name_text_view;
      TextView matchupComparisonHeadshotVhGeneralTopItemANameTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonHeadshotVhGeneralTopItemANameTextView == null) {
        break missingId;
      }

      id = R.id.matchup_comparison_headshot_vh_general_top_item_b_image_view;
      ImageView matchupComparisonHeadshotVhGeneralTopItemBImageView = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonHeadshotVhGeneralTopItemBImageView == null) {
        break missingId;
      }

      id = R.id.matchup_comparison_headshot_vh_general_top_item_b_name_size_holder_view;
      View matchupComparisonHeadshotVhGeneralTopItemBNameSizeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonHeadshotVhGeneralTopItemBNameSizeHolderView == null) {
        break missingId;
      }

      // The final lookup. Reaching the return below means all 26 id lookups succeeded, and
      // together with the root they fill all 27 public view fields.
      id = R.id.matchup_comparison_headshot_vh_general_top_item_b_name_text_view;
      TextView matchupComparisonHeadshotVhGeneralTopItemBNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchupComparisonHeadshotVhGeneralTopItemBNameTextView == null) {
        break missingId;
      }

      // A second cast of the same rootView. It cannot fail here, because the identical cast above
      // already succeeded. The argument order mirrors the constructor's parameter list exactly.
      return new ComponentMatchupComparisonHeadshotGeneralBinding((ConstraintLayout) rootView,
          guidelineMatchupComparisonHeadshotVhGeneralBottomInnerMiddleCentreV,
          guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd,
          guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart,
          guidelineMatchupComparisonHeadshotVhGeneralTopCentreH,
          guidelineMatchupComparisonHeadshotVhGeneralTopItemAImageEnd,
          guidelineMatchupComparisonHeadshotVhGeneralTopItemAImageStart,
          guidelineMatchupComparisonHeadshotVhGeneralTopItemBImageEnd,
          guidelineMatchupComparisonHeadshotVhGeneralTopItemBImageStart,
          matchupComparisonHeadshotVhGeneralBottomContentsConstraintLayout,
          matchupComparisonHeadshotVhGeneralBottomInnerBottomSeparatorView,
          matchupComparisonHeadshotVhGeneralBottomInnerBottomTextView,
          matchupComparisonHeadshotVhGeneralBottomInnerMiddleContentsConstraintLayout,
          matchupComparisonHeadshotVhGeneralBottomInnerMiddleLeftHorizontalProgressBar,
          matchupComparisonHeadshotVhGeneralBottomInnerMiddleRightHorizontalProgressBar,
          matchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelTextView,
          matchupComparisonHeadshotVhGeneralBottomInnerTopContentsConstraintLayout,
          matchupComparisonHeadshotVhGeneralBottomInnerTopLeftLabelTextView,
          matchupComparisonHeadshotVhGeneralBottomInnerTopRightLabelTextView,
          matchupComparisonHeadshotVhGeneralRootConstraintLayout,
          matchupComparisonHeadshotVhGeneralTopBlockView,
          matchupComparisonHeadshotVhGeneralTopContentsConstraintLayout,
          matchupComparisonHeadshotVhGeneralTopItemAImageView,
          matchupComparisonHeadshotVhGeneralTopItemANameSizeHolderView,
          matchupComparisonHeadshotVhGeneralTopItemANameTextView,
          matchupComparisonHeadshotVhGeneralTopItemBImageView,
          matchupComparisonHeadshotVhGeneralTopItemBNameSizeHolderView,
          matchupComparisonHeadshotVhGeneralTopItemBNameTextView);
    }
    // Reached only via a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException means bind never returns null, which matches its NonNull
    // contract. Callers that want to recover from an incomplete layout must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
