/*
 * Binds the item layout's seventeen children (guidelines, a wrapper frame, an ad container, image
 * and overlay, a divider line, media container and player, section number and total texts, title
 * texts and a title wrapper) into typed, non-null fields. Instances come from inflate, which
 * inflates the layout and delegates to bind, or from bind on an existing tree. bind looks each
 * child up by id in a fixed order, throws on the first one absent, and casts the root to
 * ConstraintLayout last, so a returned instance never holds a null reference.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.stepped_story.template.SteppedStoryCustomTextView;
import com.quatelin.regional.nbc_rsn.team_view.PeacockImageView;

/**
 * Every field is final and set once, so one instance describes one bound view tree; a recycled row
 * keeps the same binding and only the contents of its views change.
 */
public final class HolderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final Guideline guideDividerStart;

  @NonNull
  public final Guideline guideTitleStart;

  /**
   * Despite its prefix this is a FrameLayout, not a Guideline; the lookup casts to FrameLayout, so
   * a view of another type under this id throws ClassCastException.
   */
  @NonNull
  public final FrameLayout guideTitleWrapperStart;

  @NonNull
  public final LinearLayout ssAdContainerLinearLayout;

  @NonNull
  public final PeacockImageView ssImage;

  @NonNull
  public final View ssImageOverlay;

  @NonNull
  public final View ssLine;

  @NonNull
  public final FrameLayout ssMediaContainer;

  @NonNull
  public final PlayerView ssPlayerView;

  /**
   * The section number and its placeholder are separate required views; a layout missing either
   * one fails bind.
   */
  @NonNull
  public final AppCompatTextView ssSectionNum;

  @NonNull
  public final AppCompatTextView ssSectionNumPlaceholder;

  @NonNull
  public final AppCompatTextView ssSectionTotal;

  @NonNull
  public final SteppedStoryCustomTextView ssText;

  /**
   * Like the section number, the title has a placeholder partner under its own id, and both must
   * be present.
   */
  @NonNull
  public final AppCompatTextView ssTitle;

  @NonNull
  public final AppCompatTextView ssTitlePlaceholder;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView; it is found by id, while
   * the root itself is only cast.
   */
  @NonNull
  public final ConstraintLayout ssTitleWrapper;

  /**
   * Private, reached only from bind after all seventeen children have been found.
   */
  private HolderItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideContentStart, @NonNull Guideline guideDividerStart,
      @NonNull Guideline guideTitleStart, @NonNull FrameLayout guideTitleWrapperStart,
      @NonNull LinearLayout ssAdContainerLinearLayout, @NonNull PeacockImageView ssImage,
      @NonNull View ssImageOverlay, @NonNull View ssLine,
      @NonNull FrameLayout ssMediaContainer, @NonNull PlayerView ssPlayerView,
      @NonNull AppCompatTextView ssSectionNum,
      @NonNull AppCompatTextView ssSectionNumPlaceholder,
      @NonNull AppCompatTextView ssSectionTotal, @NonNull SteppedStoryCustomTextView ssText,
      @NonNull AppCompatTextView ssTitle, @NonNull AppCompatTextView ssTitlePlaceholder,
      @NonNull ConstraintLayout ssTitleWrapper) {
    this.rootView = rootView;
    this.guideContentStart = guideContentStart;
    this.guideDividerStart = guideDividerStart;
    this.guideTitleStart = guideTitleStart;
    this.guideTitleWrapperStart = guideTitleWrapperStart;
    this.ssAdContainerLinearLayout = ssAdContainerLinearLayout;
    this.ssImage = ssImage;
    this.ssImageOverlay = ssImageOverlay;
    this.ssLine = ssLine;
    this.ssMediaContainer = ssMediaContainer;
    this.ssPlayerView = ssPlayerView;
    this.ssSectionNum = ssSectionNum;
    this.ssSectionNumPlaceholder = ssSectionNumPlaceholder;
    this.ssSectionTotal = ssSectionTotal;
    this.ssText = ssText;
    this.ssTitle = ssTitle;
    this.ssTitlePlaceholder = ssTitlePlaceholder;
    this.ssTitleWrapper = ssTitleWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added to it by hand after
   * an unattached inflate.
   */
  @NonNull
  public static HolderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing id: if ss_image and ss_title were both absent, the message
   * names ss_image because it is checked earlier. The search covers only views below rootView, so
   * R.id.guide_content_start, also used by the cover layout, resolves to this tree's view.
   */
  @NonNull
  public static HolderItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guide_content_start;
      Guideline guideContentStart = ViewBindings.findChildViewById(rootView, id);
      if (guideContentStart == null) {
        break missingId;
      }

      id = R.id.guide_divider_start;
      Guideline guideDividerStart = ViewBindings.findChildViewById(rootView, id);
      if (guideDividerStart == null) {
        break missingId;
      }

      id = R.id.guide_title_start;
      Guideline guideTitleStart = ViewBindings.findChildViewById(rootView, id);
      if (guideTitleStart == null) {
        break missingId;
      }

      id = R.id.guide_title_wrapper_start;
      // findChildViewById matches by id alone; the FrameLayout type is enforced only by the cast
      // on assignment.
      FrameLayout guideTitleWrapperStart = ViewBindings.findChildViewById(rootView, id);
      if (guideTitleWrapperStart == null) {
        break missingId;
      }

      id = R.id.ss_ad_container_linear_layout;
      LinearLayout ssAdContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssAdContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.ss_image;
      PeacockImageView ssImage = ViewBindings.findChildViewById(rootView, id);
      if (ssImage == null) {
        break missingId;
      }

      id = R.id.ss_image_overlay;
      View ssImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ssImageOverlay == null) {
        break missingId;
      }

      id = R.id.ss_line;
      View ssLine = ViewBindings.findChildViewById(rootView, id);
      if (ssLine == null) {
        break missingId;
      }

      id = R.id.ss_media_container;
      FrameLayout ssMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ssMediaContainer == null) {
        break missingId;
      }

      id = R.id.ss_player_view;
      PlayerView ssPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (ssPlayerView == null) {
        break missingId;
      }

      id = R.id.ss_section_num;
      AppCompatTextView ssSectionNum = ViewBindings.findChildViewById(rootView, id);
      if (ssSectionNum == null) {
        break missingId;
      }

      id = R.id.ss_section_num_placeholder;
      AppCompatTextView ssSectionNumPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ssSectionNumPlaceholder == null) {
        break missingId;
      }

      id = R.id.ss_section_total;
      AppCompatTextView ssSectionTotal = ViewBindings.findChildViewById(rootView, id);
      if (ssSectionTotal == null) {
        break missingId;
      }

      // The text view's own class must match the view in the layout, or the cast throws before the
      // null check can run.
      id = R.id.ss_text;
      SteppedStoryCustomTextView ssText = ViewBindings.findChildViewById(rootView, id);
      if (ssText == null) {
        break missingId;
      }

      id = R.id.ss_title;
      AppCompatTextView ssTitle = ViewBindings.findChildViewById(rootView, id);
      if (ssTitle == null) {
        break missingId;
      }

      id = R.id.ss_title_placeholder;
      AppCompatTextView ssTitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ssTitlePlaceholder == null) {
        break missingId;
      }

      // Checked last, so when the whole title block is absent the error names ss_title, not this
      // wrapper.
      id = R.id.ss_title_wrapper;
      ConstraintLayout ssTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ssTitleWrapper == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException on this cast, after every
      // lookup has passed.
      return new HolderItemLayoutBinding((ConstraintLayout) rootView, guideContentStart,
          guideDividerStart, guideTitleStart, guideTitleWrapperStart, ssAdContainerLinearLayout,
          ssImage, ssImageOverlay, ssLine, ssMediaContainer, ssPlayerView, ssSectionNum,
          ssSectionNumPlaceholder, ssSectionTotal, ssText, ssTitle, ssTitlePlaceholder,
          ssTitleWrapper);
    }
    // Names the first missing view, e.g. "com.quatelin.regional.nbc_rsn:id/ss_line", so a layout
    // and binding that disagree can be traced to one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
