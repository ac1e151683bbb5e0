/*
 * Wraps the video card layout: it inflates the layout, or takes an existing view tree, and
 * resolves each required child view once into public final fields. Both inflate overloads end in
 * bind. bind looks up every child by id in a fixed order and builds the binding only when all of
 * them are found; otherwise it throws, naming the first id it could not find. The root
 * ConstraintLayout is exposed both through getRoot and as f1StandardView. Beyond these view
 * references the class holds no state, so a binding belongs to the one view tree it was made from.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.team_view.PeacockImageView;

/**
 * Every field is assigned once, in the private constructor, and only bind calls that constructor
 * after checking each lookup, so no field on a built instance is null.
 */
public final class TeamviewCardTypeVideoBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind passes the same cast rootView here and into f1StandardView,
   * so both refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout descriptionContainer;

  @NonNull
  public final LinearLayout descriptionContainerBackground;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout durationContainer;

  @NonNull
  public final ImageView durationIcon;

  @NonNull
  public final ImageView durationIndicatorBar;

  @NonNull
  public final LinearLayout durationIndicatorLayout;

  /**
   * The PlayerView found under the root; the binding only stores the reference and attaches no
   * player to it.
   */
  @NonNull
  public final PlayerView f1StandardPlayer;

  @NonNull
  public final PeacockImageView f1StandardVideoArtwork;

  /**
   * Filled from the root itself rather than by a child lookup, so it is the same ConstraintLayout
   * that getRoot returns.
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
  public final Space marginSpacer;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ImageView playheadIcon;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View whiteBlock;

  /**
   * Private, so an instance can only come from bind, after every view has passed its null check;
   * it just stores the references.
   */
  private TeamviewCardTypeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull RelativeLayout descriptionContainer,
      @NonNull LinearLayout descriptionContainerBackground, @NonNull TextView duration,
      @NonNull LinearLayout durationContainer, @NonNull ImageView durationIcon,
      @NonNull ImageView durationIndicatorBar, @NonNull LinearLayout durationIndicatorLayout,
      @NonNull PlayerView f1StandardPlayer, @NonNull PeacockImageView f1StandardVideoArtwork,
      @NonNull ConstraintLayout f1StandardView, @NonNull ImageView f1StandardViewBackground,
      @NonNull ImageView f1StandardViewGradient, @NonNull Guideline guidelineH50,
      @NonNull Space marginSpacer, @NonNull FrameLayout mediaContainer,
      @NonNull ImageView playheadIcon, @NonNull TextView title, @NonNull View whiteBlock) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.descriptionContainerBackground = descriptionContainerBackground;
    this.duration = duration;
    this.durationContainer = durationContainer;
    this.durationIcon = durationIcon;
    this.durationIndicatorBar = durationIndicatorBar;
    this.durationIndicatorLayout = durationIndicatorLayout;
    this.f1StandardPlayer = f1StandardPlayer;
    this.f1StandardVideoArtwork = f1StandardVideoArtwork;
    this.f1StandardView = f1StandardView;
    this.f1StandardViewBackground = f1StandardViewBackground;
    this.f1StandardViewGradient = f1StandardViewGradient;
    this.guidelineH50 = guidelineH50;
    this.marginSpacer = marginSpacer;
    this.mediaContainer = mediaContainer;
    this.playheadIcon = playheadIcon;
    this.title = title;
    this.whiteBlock = whiteBlock;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * constraint-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived LayoutParams and is not attached;
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static TeamviewCardTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, inflation uses it only for LayoutParams, because false is passed as
   * the attach flag. Attaching then happens through addView. If attachToParent is true and parent
   * is null, addView throws NullPointerException.
   */
  @NonNull
  public static TeamviewCardTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teamview_card_type_video, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps root as the inflated view.
      // LayoutInflater.inflate with the attach flag set returns the parent instead, which bind
      // could not use.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every listed id. Otherwise the casts throw
   * ClassCastException, or a missing child makes the method throw instead of returning.
   */
  @NonNull
  public static TeamviewCardTypeVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after any break it still
    // holds the id whose lookup failed.
    int id;
    // A failed lookup breaks out of this block to the throw below; the return is reached only when
    // every lookup succeeds. Checks run in this order, so only the first missing id is reported.
    missingId: {
      id = R.id.description;
      // findChildViewById searches under rootView and returns null when no view carries the id,
      // which triggers the break.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_container;
      RelativeLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_container_background;
      LinearLayout descriptionContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainerBackground == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_container;
      LinearLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.duration_icon;
      ImageView durationIcon = ViewBindings.findChildViewById(rootView, id);
      if (durationIcon == null) {
        break missingId;
      }

      id = R.id.duration_indicator_bar;
      ImageView durationIndicatorBar = ViewBindings.findChildViewById(rootView, id);
      if (durationIndicatorBar == null) {
        break missingId;
      }

      id = R.id.duration_indicator_layout;
      LinearLayout durationIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.f1_standard_player;
      PlayerView f1StandardPlayer = ViewBindings.findChildViewById(rootView, id);
      if (f1StandardPlayer == null) {
        break missingId;
      }

      id = R.id.f1_standard_video_artwork;
      PeacockImageView f1StandardVideoArtwork = ViewBindings.findChildViewById(rootView, id);
      if (f1StandardVideoArtwork == null) {
        break missingId;
      }

      // A cast, not a lookup, so id is left unchanged and no null check is needed; a root that is
      // not a ConstraintLayout throws ClassCastException here.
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

      id = R.id.marginSpacer;
      Space marginSpacer = ViewBindings.findChildViewById(rootView, id);
      if (marginSpacer == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.playhead_icon;
      ImageView playheadIcon = ViewBindings.findChildViewById(rootView, id);
      if (playheadIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.white_block;
      View whiteBlock = ViewBindings.findChildViewById(rootView, id);
      if (whiteBlock == null) {
        break missingId;
      }

      // The first argument and f1StandardView are both the same rootView, cast twice.
      return new TeamviewCardTypeVideoBinding((ConstraintLayout) rootView, description,
          descriptionContainer, descriptionContainerBackground, duration, durationContainer,
          durationIcon, durationIndicatorBar, durationIndicatorLayout, f1StandardPlayer,
          f1StandardVideoArtwork, f1StandardView, f1StandardViewBackground, f1StandardViewGradient,
          guidelineH50, marginSpacer, mediaContainer, playheadIcon, title, whiteBlock);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. For
    // example, if only title is missing, id still holds R.id.title here and the message ends with
    // the name whose entry is title.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a layout without a required view is caught at once rather
    // than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
