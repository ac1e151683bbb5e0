/*
 * Binds the views of the matchup card layout to typed final fields, so callers reach each child
 * without doing their own lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required child by ID in a fixed order and fails on the first one that
 * is absent. Only when all thirteen lookups succeed does it call the private constructor with
 * fifteen references. The root must be a ConstraintLayout, and it is stored both as the private
 * root returned by getRoot and as the public feedView field, so both always name one object.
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

public final class TeamviewCardTypeMatchupF2Binding implements ViewBinding {
  /**
   * Private root handed back by getRoot; bind passes the same cast root for this and for feedView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View rather than ImageView, so image-specific methods need a cast by the
   * caller.
   */
  @NonNull
  public final View f2MatchupBlockImageView;

  @NonNull
  public final ImageView f2MatchupItemAImageView;

  /**
   * The name size holder views for both items are plain View fields; bind still requires each to
   * exist like every other field.
   */
  @NonNull
  public final View f2MatchupItemANameSizeHolderView;

  @NonNull
  public final TextView f2MatchupItemANameTextView;

  @NonNull
  public final ImageView f2MatchupItemBImageView;

  @NonNull
  public final View f2MatchupItemBNameSizeHolderView;

  @NonNull
  public final TextView f2MatchupItemBNameTextView;

  @NonNull
  public final TextView f2MatchupVsLabelTextView;

  /**
   * Not a separate child: it is the root itself, cast in bind.
   */
  @NonNull
  public final ConstraintLayout feedView;

  /**
   * Keeping the guidelines as fields lets callers move them at run time through the Guideline API
   * instead of looking them up again; bind fails if any of the five is absent.
   */
  @NonNull
  public final Guideline guidelineMatchupCentre;

  @NonNull
  public final Guideline guidelineMatchupItemAImageEnd;

  @NonNull
  public final Guideline guidelineMatchupItemAImageStart;

  @NonNull
  public final Guideline guidelineMatchupItemBImageEnd;

  @NonNull
  public final Guideline guidelineMatchupItemBImageStart;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument
   * before calling this.
   */
  private TeamviewCardTypeMatchupF2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View f2MatchupBlockImageView, @NonNull ImageView f2MatchupItemAImageView,
      @NonNull View f2MatchupItemANameSizeHolderView, @NonNull TextView f2MatchupItemANameTextView,
      @NonNull ImageView f2MatchupItemBImageView,
      @NonNull View f2MatchupItemBNameSizeHolderView, @NonNull TextView f2MatchupItemBNameTextView,
      @NonNull TextView f2MatchupVsLabelTextView, @NonNull ConstraintLayout feedView,
      @NonNull Guideline guidelineMatchupCentre, @NonNull Guideline guidelineMatchupItemAImageEnd,
      @NonNull Guideline guidelineMatchupItemAImageStart,
      @NonNull Guideline guidelineMatchupItemBImageEnd,
      @NonNull Guideline guidelineMatchupItemBImageStart) {
    this.rootView = rootView;
    this.f2MatchupBlockImageView = f2MatchupBlockImageView;
    this.f2MatchupItemAImageView = f2MatchupItemAImageView;
    this.f2MatchupItemANameSizeHolderView = f2MatchupItemANameSizeHolderView;
    this.f2MatchupItemANameTextView = f2MatchupItemANameTextView;
    this.f2MatchupItemBImageView = f2MatchupItemBImageView;
    this.f2MatchupItemBNameSizeHolderView = f2MatchupItemBNameSizeHolderView;
    this.f2MatchupItemBNameTextView = f2MatchupItemBNameTextView;
    this.f2MatchupVsLabelTextView = f2MatchupVsLabelTextView;
    this.feedView = feedView;
    this.guidelineMatchupCentre = guidelineMatchupCentre;
    this.guidelineMatchupItemAImageEnd = guidelineMatchupItemAImageEnd;
    this.guidelineMatchupItemAImageStart = guidelineMatchupItemAImageStart;
    this.guidelineMatchupItemBImageEnd = guidelineMatchupItemBImageEnd;
    this.guidelineMatchupItemBImageStart = guidelineMatchupItemBImageStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes are dropped; use the three-argument form when the parent is known.
   */
  @NonNull
  public static TeamviewCardTypeMatchupF2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamviewCardTypeMatchupF2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets the inflater build parent-typed layout
    // params from the root's layout_ attributes while still returning the card root; attaching
    // here would return the parent instead. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.teamview_card_type_matchup_f2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true and a child is missing, bind throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere from this layout. The root must be a ConstraintLayout,
   * or the cast throws ClassCastException, and that happens only after the first eight lookups
   * have passed.
   */
  @NonNull
  public static TeamviewCardTypeMatchupF2Binding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below with its ID.
    int id;
    // id is assigned before each lookup, so on a break it still holds the ID that failed; swapping
    // an assignment and its lookup would report the wrong view.
    missingId: {
      id = R.id.f2_matchup_block_image_view;
      // findChildViewById searches the root's descendants, not the root itself, which is why
      // feedView comes from casting the root.
      View f2MatchupBlockImageView = ViewBindings.findChildViewById(rootView, id);
      if (f2MatchupBlockImageView == null) {
        break missingId;
      }

      id = R.id.f2_matchup_item_a_image_view;
      // The found view is cast to the declared type on assignment, so a layout whose view with
      // this ID is not an ImageView throws ClassCastException rather than breaking out.
      ImageView f2MatchupItemAImageView = ViewBindings.findChildViewById(rootView, id);
      if (f2MatchupItemAImageView == null) {
        break missingId;
      }

      id = R.id.f2_matchup_item_a_name_size_holder_view;
      View f2MatchupItemANameSizeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (f2MatchupItemANameSizeHolderView == null) {
        break missingId;
      }

      id = R.id.f2_matchup_item_a_name_text_view;
      TextView f2MatchupItemANameTextView = ViewBindings.findChildViewById(rootView, id);
      if (f2MatchupItemANameTextView == null) {
        break missingId;
      }

      id = R.id.f2_matchup_item_b_image_view;
      ImageView f2MatchupItemBImageView = ViewBindings.findChildViewById(rootView, id);
      if (f2MatchupItemBImageView == null) {
        break missingId;
      }

      id = R.id.f2_matchup_item_b_name_size_holder_view;
      View f2MatchupItemBNameSizeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (f2MatchupItemBNameSizeHolderView == null) {
        break missingId;
      }

      id = R.id.f2_matchup_item_b_name_text_view;
      TextView f2MatchupItemBNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (f2MatchupItemBNameTextView == null) {
        break missingId;
      }

      id = R.id.f2_matchup_vs_label_text_view;
      TextView f2MatchupVsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (f2MatchupVsLabelTextView == null) {
        break missingId;
      }

      // The root is never null here, so this step has no check and does not touch id.
      ConstraintLayout feedView = (ConstraintLayout) rootView;

      id = R.id.guideline_matchup_centre;
      Guideline guidelineMatchupCentre = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchupCentre == null) {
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

      // Reached only when all thirteen lookups succeeded, so every constructor argument is
      // non-null.
      return new TeamviewCardTypeMatchupF2Binding((ConstraintLayout) rootView,
          f2MatchupBlockImageView, f2MatchupItemAImageView, f2MatchupItemANameSizeHolderView,
          f2MatchupItemANameTextView, f2MatchupItemBImageView, f2MatchupItemBNameSizeHolderView,
          f2MatchupItemBNameTextView, f2MatchupVsLabelTextView, feedView, guidelineMatchupCentre,
          guidelineMatchupItemAImageEnd, guidelineMatchupItemAImageStart,
          guidelineMatchupItemBImageEnd, guidelineMatchupItemBImageStart);
    }
    // getResourceName turns the int into its package:type/entry form, so an absent vs label yields
    // a message ending in id/f2_matchup_vs_label_text_view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
