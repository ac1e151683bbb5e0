/*
 * Binds the teamview_card_type_cut_out_f1 layout, whose root is a ConstraintLayout that also
 * appears as the f1StandardView field. inflate creates the root, optionally adds it to a parent,
 * and passes it to bind. bind resolves the other views by id in a fixed order and builds the
 * binding only when all of them are present. Otherwise it throws an exception carrying the name of
 * the first missing id. The inflate overload without a parent returns a detached root for callers
 * that attach it themselves.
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
import com.quatelin.regional.nbc_rsn.team_view.PeacockImageView;

public final class TeamviewCardTypeCutOutF1Binding implements ViewBinding {
  /**
   * This is the same object as f1StandardView. getRoot returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomPadding;

  @NonNull
  public final View cutOutBlock;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView durationIndicatorBar;

  /**
   * Typed as PeacockImageView, so the view under that id must be of that class. A view of another
   * class there would fail with a ClassCastException at the assignment in bind, not be reported as
   * a missing view.
   */
  @NonNull
  public final PeacockImageView f1StandardVideoArtwork;

  /**
   * Not looked up by id. bind assigns it the root itself, so it is always identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout f1StandardView;

  @NonNull
  public final ImageView f1StandardViewBackground;

  @NonNull
  public final ImageView f1StandardViewGradient;

  @NonNull
  public final Guideline guidelineH50;

  @NonNull
  public final TextView invisibleDuration;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topicTagIcon;

  @NonNull
  public final TextView topicTagText;

  @NonNull
  public final View whiteBlock;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private TeamviewCardTypeCutOutF1Binding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomPadding, @NonNull View cutOutBlock, @NonNull TextView duration,
      @NonNull ImageView durationIndicatorBar, @NonNull PeacockImageView f1StandardVideoArtwork,
      @NonNull ConstraintLayout f1StandardView, @NonNull ImageView f1StandardViewBackground,
      @NonNull ImageView f1StandardViewGradient, @NonNull Guideline guidelineH50,
      @NonNull TextView invisibleDuration, @NonNull TextView title, @NonNull ImageView topicTagIcon,
      @NonNull TextView topicTagText, @NonNull View whiteBlock) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.cutOutBlock = cutOutBlock;
    this.duration = duration;
    this.durationIndicatorBar = durationIndicatorBar;
    this.f1StandardVideoArtwork = f1StandardVideoArtwork;
    this.f1StandardView = f1StandardView;
    this.f1StandardViewBackground = f1StandardViewBackground;
    this.f1StandardViewGradient = f1StandardViewGradient;
    this.guidelineH50 = guidelineH50;
    this.invisibleDuration = invisibleDuration;
    this.title = title;
    this.topicTagIcon = topicTagIcon;
    this.topicTagText = topicTagText;
    this.whiteBlock = whiteBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamviewCardTypeCutOutF1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamviewCardTypeCutOutF1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a non-null parent only shapes the layout params and
    // attaching is a separate step.
    View root = inflater.inflate(R.layout.teamview_card_type_cut_out_f1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. Otherwise this call throws a
      // NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamviewCardTypeCutOutF1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break reports the right view. For example, if
    // topic_tag_icon is missing, every lookup through title succeeds, id holds
    // R.id.topic_tag_icon, and the exception message ends with topic_tag_icon.
    missingId: {
      id = R.id.bottom_padding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.cut_out_block;
      View cutOutBlock = ViewBindings.findChildViewById(rootView, id);
      if (cutOutBlock == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_indicator_bar;
      ImageView durationIndicatorBar = ViewBindings.findChildViewById(rootView, id);
      if (durationIndicatorBar == null) {
        break missingId;
      }

      id = R.id.f1_standard_video_artwork;
      PeacockImageView f1StandardVideoArtwork = ViewBindings.findChildViewById(rootView, id);
      if (f1StandardVideoArtwork == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up. Because the cast sits between the
      // lookups, a missing bottom_padding, cut_out_block, duration, duration_indicator_bar or
      // f1_standard_video_artwork is reported first. After those, a root that is not a
      // ConstraintLayout throws ClassCastException here, before the later ids are checked.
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

      id = R.id.guideline_h50;
      Guideline guidelineH50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH50 == null) {
        break missingId;
      }

      id = R.id.invisible_duration;
      TextView invisibleDuration = ViewBindings.findChildViewById(rootView, id);
      if (invisibleDuration == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic_tag_icon;
      ImageView topicTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (topicTagIcon == null) {
        break missingId;
      }

      id = R.id.topic_tag_text;
      TextView topicTagText = ViewBindings.findChildViewById(rootView, id);
      if (topicTagText == null) {
        break missingId;
      }

      id = R.id.white_block;
      View whiteBlock = ViewBindings.findChildViewById(rootView, id);
      if (whiteBlock == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter while f1StandardView is passed separately,
      // so both fields end up referring to the same view.
      return new TeamviewCardTypeCutOutF1Binding((ConstraintLayout) rootView, bottomPadding,
          cutOutBlock, duration, durationIndicatorBar, f1StandardVideoArtwork, f1StandardView,
          f1StandardViewBackground, f1StandardViewGradient, guidelineH50, invisibleDuration, title,
          topicTagIcon, topicTagText, whiteBlock);
    }
    // Turns the stored id back into its resource name, in package:id/entry form, for the message
    // of the exception thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
