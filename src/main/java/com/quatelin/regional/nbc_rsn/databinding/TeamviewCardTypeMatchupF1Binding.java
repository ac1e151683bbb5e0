/*
 * Binds the teamview_card_type_matchup_f1 layout to typed fields. These are the root
 * ConstraintLayout, also exposed as f1StandardView, plus image and name views for an item A and an
 * item B, a date and a vs label, background and gradient images, padding and placeholder views,
 * whiteBlock, and six guidelines. The inflate overloads produce a view tree and call bind. bind
 * resolves every required id, casting the root partway through the lookups. It then passes the
 * root and all nineteen field views to the private constructor, or throws NullPointerException for
 * the first id it cannot resolve.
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

/**
 * Each public field is final and non-null once constructed, because bind will not build an
 * instance while any lookup returns null.
 */
public final class TeamviewCardTypeMatchupF1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The padding, placeholder and whiteBlock fields are typed as plain View, so bind only checks
   * that a view with the id exists. For the typed fields, a view of another class under that id
   * throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final View f1MatchupBottomPaddingView;

  @NonNull
  public final TextView f1MatchupDateTextView;

  @NonNull
  public final ImageView f1MatchupItemAImageView;

  @NonNull
  public final TextView f1MatchupItemANameTextView;

  @NonNull
  public final ImageView f1MatchupItemBImageView;

  @NonNull
  public final TextView f1MatchupItemBNameTextView;

  @NonNull
  public final View f1MatchupMinimumSizePlaceholderView;

  @NonNull
  public final View f1MatchupTopPaddingView;

  @NonNull
  public final TextView f1MatchupVsLabelTextView;

  /**
   * The same object as rootView and getRoot(); bind takes it from a cast of the root instead of a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout f1StandardView;

  @NonNull
  public final ImageView f1StandardViewBackground;

  @NonNull
  public final ImageView f1StandardViewGradient;

  /**
   * The six guidelines draw nothing and only position other views, but bind still requires each
   * one, so deleting any of them from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guidelineH55;

  @NonNull
  public final Guideline guidelineMatchupDateTextViewVertical;

  @NonNull
  public final Guideline guidelineMatchupItemAImageEnd;

  @NonNull
  public final Guideline guidelineMatchupItemAImageStart;

  @NonNull
  public final Guideline guidelineMatchupItemBImageEnd;

  @NonNull
  public final Guideline guidelineMatchupItemBImageStart;

  @NonNull
  public final View whiteBlock;

  /**
   * Only stores references. Many parameters share a type (View, TextView, ImageView, Guideline),
   * so the argument order in bind must match this list exactly; a swapped pair would still compile
   * but bind the wrong views.
   */
  private TeamviewCardTypeMatchupF1Binding(@NonNull ConstraintLayout rootView,
      @NonNull View f1MatchupBottomPaddingView, @NonNull TextView f1MatchupDateTextView,
      @NonNull ImageView f1MatchupItemAImageView, @NonNull TextView f1MatchupItemANameTextView,
      @NonNull ImageView f1MatchupItemBImageView, @NonNull TextView f1MatchupItemBNameTextView,
      @NonNull View f1MatchupMinimumSizePlaceholderView, @NonNull View f1MatchupTopPaddingView,
      @NonNull TextView f1MatchupVsLabelTextView, @NonNull ConstraintLayout f1StandardView,
      @NonNull ImageView f1StandardViewBackground, @NonNull ImageView f1StandardViewGradient,
      @NonNull Guideline guidelineH55, @NonNull Guideline guidelineMatchupDateTextViewVertical,
      @NonNull Guideline guidelineMatchupItemAImageEnd,
      @NonNull Guideline guidelineMatchupItemAImageStart,
      @NonNull Guideline guidelineMatchupItemBImageEnd,
      @NonNull Guideline guidelineMatchupItemBImageStart, @NonNull View whiteBlock) {
    this.rootView = rootView;
    this.f1MatchupBottomPaddingView = f1MatchupBottomPaddingView;
    this.f1MatchupDateTextView = f1MatchupDateTextView;
    this.f1MatchupItemAImageView = f1MatchupItemAImageView;
    this.f1MatchupItemANameTextView = f1MatchupItemANameTextView;
    this.f1MatchupItemBImageView = f1MatchupItemBImageView;
    this.f1MatchupItemBNameTextView = f1MatchupItemBNameTextView;
    this.f1MatchupMinimumSizePlaceholderView = f1MatchupMinimumSizePlaceholderView;
    this.f1MatchupTopPaddingView = f1MatchupTopPaddingView;
    this.f1MatchupVsLabelTextView = f1MatchupVsLabelTextView;
    this.f1StandardView = f1StandardView;
    this.f1StandardViewBackground = f1StandardViewBackground;
    this.f1StandardViewGradient = f1StandardViewGradient;
    this.guidelineH55 = guidelineH55;
    this.guidelineMatchupDateTextViewVertical = guidelineMatchupDateTextViewVertical;
    this.guidelineMatchupItemAImageEnd = guidelineMatchupItemAImageEnd;
    this.guidelineMatchupItemAImageStart = guidelineMatchupItemAImageStart;
    this.guidelineMatchupItemBImageEnd = guidelineMatchupItemBImageEnd;
    this.guidelineMatchupItemBImageStart = guidelineMatchupItemBImageStart;
    this.whiteBlock = whiteBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamviewCardTypeMatchupF1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps the inflater's attach flag false so the returned view is the layout root that bind
   * expects, then adds it to parent when asked. attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static TeamviewCardTypeMatchupF1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teamview_card_type_matchup_f1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree built elsewhere too, as long as rootView is a ConstraintLayout containing
   * every id below.
   */
  @NonNull
  public static TeamviewCardTypeMatchupF1Binding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // Nine lookups run before the root is cast. For a root of another type, a missing id among
    // those nine is reported as NullPointerException; if all nine are found, the cast throws
    // ClassCastException instead.
    missingId: {
      id = R.id.f1_matchup_bottom_padding_view;
      View f1MatchupBottomPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (f1MatchupBottomPaddingView == null) {
        break missingId;
      }

      id = R.id.f1_matchup_date_text_view;
      TextView f1MatchupDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (f1MatchupDateTextView == null) {
        break missingId;
      }

      id = R.id.f1_matchup_item_a_image_view;
      ImageView f1MatchupItemAImageView = ViewBindings.findChildViewById(rootView, id);
      if (f1MatchupItemAImageView == null) {
        break missingId;
      }

      id = R.id.f1_matchup_item_a_name_text_view;
      TextView f1MatchupItemANameTextView = ViewBindings.findChildViewById(rootView, id);
      if (f1MatchupItemANameTextView == null) {
        break missingId;
      }

      id = R.id.f1_matchup_item_b_image_view;
      ImageView f1MatchupItemBImageView = ViewBindings.findChildViewById(rootView, id);
      if (f1MatchupItemBImageView == null) {
        break missingId;
      }

      id = R.id.f1_matchup_item_b_name_text_view;
      TextView f1MatchupItemBNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (f1MatchupItemBNameTextView == null) {
        break missingId;
      }

      id = R.id.f1_matchup_minimum_size_placeholder_view;
      View f1MatchupMinimumSizePlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (f1MatchupMinimumSizePlaceholderView == null) {
        break missingId;
      }

      id = R.id.f1_matchup_top_padding_view;
      View f1MatchupTopPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (f1MatchupTopPaddingView == null) {
        break missingId;
      }

      id = R.id.f1_matchup_vs_label_text_view;
      TextView f1MatchupVsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (f1MatchupVsLabelTextView == null) {
        break missingId;
      }

      // The root is itself f1StandardView, so it needs no id check. The lookups that follow still
      // search from rootView.
      ConstraintLayout f1StandardView = (ConstraintLayout) rootView;

      id = R.id.f1_standard_view_background;
      ImageView f1StandardViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (f1StandardViewBackground == null) {
        break missingId;
      }

      id = R.id.f1_standard_view_gradient;
      ImageView f1StandardViewGradient = ViewBindings.findChildViewById(rootView, id);
      if (f1StandardViewGradient == null) {
        break missingId;
      }

      id = R.id.guideline_h55;
      Guideline guidelineH55 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH55 == null) {
        break missingId;
      }

      id = R.id.guideline_matchup_date_text_view_vertical;
      Guideline guidelineMatchupDateTextViewVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupDateTextViewVertical == null) {
        break missingId;
      }

      id = R.id.guideline_matchup_item_a_image_end;
      Guideline guidelineMatchupItemAImageEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupItemAImageEnd == null) {
        break missingId;
      }

      id = R.id.guideline_matchup_item_a_image_start;
      Guideline guidelineMatchupItemAImageStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupItemAImageStart == null) {
        break missingId;
      }

      id = R.id.guideline_matchup_item_b_image_end;
      Guideline guidelineMatchupItemBImageEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupItemBImageEnd == null) {
        break missingId;
      }

      id = R.id.guideline_matchup_item_b_image_start;
      Guideline guidelineMatchupItemBImageStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupItemBImageStart == null) {
        break missingId;
      }

      id = R.id.white_block;
      View whiteBlock = ViewBindings.findChildViewById(rootView, id);
      if (whiteBlock == null) {
        break missingId;
      }

      // This cast of rootView cannot fail, because the identical cast for f1StandardView already
      // succeeded.
      return new TeamviewCardTypeMatchupF1Binding((ConstraintLayout) rootView,
          f1MatchupBottomPaddingView, f1MatchupDateTextView, f1MatchupItemAImageView,
          f1MatchupItemANameTextView, f1MatchupItemBImageView, f1MatchupItemBNameTextView,
          f1MatchupMinimumSizePlaceholderView, f1MatchupTopPaddingView, f1MatchupVsLabelTextView,
          f1StandardView, f1StandardViewBackground, f1StandardViewGradient, guidelineH55,
          guidelineMatchupDateTextViewVertical, guidelineMatchupItemAImageEnd,
          guidelineMatchupItemAImageStart, guidelineMatchupItemBImageEnd,
          guidelineMatchupItemBImageStart, whiteBlock);
    }
    // Reached only through a break, with id holding the first unresolved id. A missing
    // white_block, for example, yields "Missing required view with ID: " followed by a name ending
    // in id/white_block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
