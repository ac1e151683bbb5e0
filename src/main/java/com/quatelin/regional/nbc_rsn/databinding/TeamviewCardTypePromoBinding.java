/*
 * Binds the promo card layout to typed final fields in three steps. inflate builds the tree, bind
 * finds each required child by ID, and the private constructor stores the results. bind makes
 * eleven lookups in a fixed order and throws on the first missing one, naming its resource. The
 * root must be a ConstraintLayout and serves as both getRoot's value and f1StandardView. The image
 * field uses the project's PeacockImageView type, so the layout's view with that ID must be that
 * class.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.team_view.PeacockImageView;

public final class TeamviewCardTypePromoBinding implements ViewBinding {
  /**
   * Same object as f1StandardView; both come from the one root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout externalPromoForegroundRelativeLayout;

  /**
   * Assigned from a generic lookup that casts to PeacockImageView, so a plain ImageView under this
   * ID fails with ClassCastException at bind time.
   */
  @NonNull
  public final PeacockImageView externalPromoImageView;

  @NonNull
  public final ConstraintLayout f1StandardView;

  /**
   * Six guidelines, three each for the description and the title, are kept as fields so callers
   * can change their positions without a second lookup.
   */
  @NonNull
  public final Guideline guideDescBottom;

  @NonNull
  public final Guideline guideDescEnd;

  @NonNull
  public final Guideline guideDescStart;

  @NonNull
  public final Guideline guideTitleEnd;

  @NonNull
  public final Guideline guideTitleStart;

  @NonNull
  public final Guideline guideTitleTop;

  /**
   * The field keeps the spelling of its layout ID, promo_inner_containter_constraint_layout;
   * renaming one without the other breaks bind.
   */
  @NonNull
  public final ConstraintLayout promoInnerContainterConstraintLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after every argument has been found.
   */
  private TeamviewCardTypePromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description,
      @NonNull RelativeLayout externalPromoForegroundRelativeLayout,
      @NonNull PeacockImageView externalPromoImageView, @NonNull ConstraintLayout f1StandardView,
      @NonNull Guideline guideDescBottom, @NonNull Guideline guideDescEnd,
      @NonNull Guideline guideDescStart, @NonNull Guideline guideTitleEnd,
      @NonNull Guideline guideTitleStart, @NonNull Guideline guideTitleTop,
      @NonNull ConstraintLayout promoInnerContainterConstraintLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.externalPromoForegroundRelativeLayout = externalPromoForegroundRelativeLayout;
    this.externalPromoImageView = externalPromoImageView;
    this.f1StandardView = f1StandardView;
    this.guideDescBottom = guideDescBottom;
    this.guideDescEnd = guideDescEnd;
    this.guideDescStart = guideDescStart;
    this.guideTitleEnd = guideTitleEnd;
    this.guideTitleStart = guideTitleStart;
    this.guideTitleTop = guideTitleTop;
    this.promoInnerContainterConstraintLayout = promoInnerContainterConstraintLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent drops the root's layout_ attributes, because the inflater has no parent to build
   * layout params from.
   */
  @NonNull
  public static TeamviewCardTypePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamviewCardTypePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attaching, so the card root is returned rather than the
    // parent; the root still gets parent-typed layout params, and addView then attaches it. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.teamview_card_type_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if the root is not a ConstraintLayout; that check runs after the
   * first three lookups.
   */
  @NonNull
  public static TeamviewCardTypePromoBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below with its ID.
    int id;
    // Each id assignment comes before its lookup so that a break leaves id naming the view that
    // was missing.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.external_promo_foreground_relative_layout;
      RelativeLayout externalPromoForegroundRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (externalPromoForegroundRelativeLayout == null) {
        break missingId;
      }

      id = R.id.external_promo_image_view;
      PeacockImageView externalPromoImageView = ViewBindings.findChildViewById(rootView, id);
      if (externalPromoImageView == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, which looks only at descendants, so it is
      // taken by casting.
      ConstraintLayout f1StandardView = (ConstraintLayout) rootView;

      id = R.id.guide_desc_bottom;
      Guideline guideDescBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideDescBottom == null) {
        break missingId;
      }

      id = R.id.guide_desc_end;
      Guideline guideDescEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideDescEnd == null) {
        break missingId;
      }

      id = R.id.guide_desc_start;
      Guideline guideDescStart = ViewBindings.findChildViewById(rootView, id);
      if (guideDescStart == null) {
        break missingId;
      }

      id = R.id.guide_title_end;
      Guideline guideTitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideTitleEnd == null) {
        break missingId;
      }

      id = R.id.guide_title_start;
      Guideline guideTitleStart = ViewBindings.findChildViewById(rootView, id);
      if (guideTitleStart == null) {
        break missingId;
      }

      id = R.id.guide_title_top;
      Guideline guideTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTitleTop == null) {
        break missingId;
      }

      id = R.id.promo_inner_containter_constraint_layout;
      ConstraintLayout promoInnerContainterConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoInnerContainterConstraintLayout == null) {
        break missingId;
      }

      // title is a short, common ID name. The lookup returns the first match found under the root,
      // so a nested view with the same ID could be bound instead.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TeamviewCardTypePromoBinding((ConstraintLayout) rootView, description,
          externalPromoForegroundRelativeLayout, externalPromoImageView, f1StandardView,
          guideDescBottom, guideDescEnd, guideDescStart, guideTitleEnd, guideTitleStart,
          guideTitleTop, promoInnerContainterConstraintLayout, title);
    }
    // For example, a missing description gives a message ending in id/description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
