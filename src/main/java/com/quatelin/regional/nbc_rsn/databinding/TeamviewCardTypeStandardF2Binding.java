/*
 * Binds the standard card layout, which pairs an ExoPlayer PlayerView with artwork and title
 * views, to typed final fields. inflate builds the tree and hands its root to bind. bind makes
 * nine lookups in a fixed order, stops at the first absent child and throws with its resource
 * name. Otherwise it calls the private constructor. The root must be a ConstraintLayout and is
 * stored twice, as getRoot's value and as feedView.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.team_view.PeacockImageView;

public final class TeamviewCardTypeStandardF2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView durationOrTag;

  /**
   * Holds the layout's PlayerView; a view of another class under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final PlayerView f1StandardPlayer;

  @NonNull
  public final PeacockImageView f1StandardVideoArtwork;

  /**
   * The root itself, not a child; identical to the value of getRoot.
   */
  @NonNull
  public final ConstraintLayout feedView;

  @NonNull
  public final View imageTitleSpacing;

  @NonNull
  public final FrameLayout peacockImageViewContainer;

  @NonNull
  public final TextView tagVertical;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ImageView titleVerticalBar;

  /**
   * Private so that every instance has passed bind's checks.
   */
  private TeamviewCardTypeStandardF2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView durationOrTag, @NonNull PlayerView f1StandardPlayer,
      @NonNull PeacockImageView f1StandardVideoArtwork, @NonNull ConstraintLayout feedView,
      @NonNull View imageTitleSpacing, @NonNull FrameLayout peacockImageViewContainer,
      @NonNull TextView tagVertical, @NonNull TextView title, @NonNull ImageView titleIcon,
      @NonNull ImageView titleVerticalBar) {
    this.rootView = rootView;
    this.durationOrTag = durationOrTag;
    this.f1StandardPlayer = f1StandardPlayer;
    this.f1StandardVideoArtwork = f1StandardVideoArtwork;
    this.feedView = feedView;
    this.imageTitleSpacing = imageTitleSpacing;
    this.peacockImageViewContainer = peacockImageViewContainer;
    this.tagVertical = tagVertical;
    this.title = title;
    this.titleIcon = titleIcon;
    this.titleVerticalBar = titleVerticalBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static TeamviewCardTypeStandardF2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamviewCardTypeStandardF2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the card root, not the parent; addView then attaches it,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.teamview_card_type_standard_f2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout throws ClassCastException, after the first three lookups
   * have passed.
   */
  @NonNull
  public static TeamviewCardTypeStandardF2Binding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below with its ID.
    int id;
    // Order matters only for which missing view gets reported: the first absent one in this
    // sequence wins.
    missingId: {
      id = R.id.duration_or_tag;
      TextView durationOrTag = ViewBindings.findChildViewById(rootView, id);
      if (durationOrTag == null) {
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

      // Taken by cast because findChildViewById skips the root and searches only its descendants.
      ConstraintLayout feedView = (ConstraintLayout) rootView;

      id = R.id.image_title_spacing;
      View imageTitleSpacing = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleSpacing == null) {
        break missingId;
      }

      id = R.id.peacock_image_view_container;
      FrameLayout peacockImageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (peacockImageViewContainer == null) {
        break missingId;
      }

      id = R.id.tag_vertical;
      TextView tagVertical = ViewBindings.findChildViewById(rootView, id);
      if (tagVertical == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_vertical_bar;
      ImageView titleVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (titleVerticalBar == null) {
        break missingId;
      }

      return new TeamviewCardTypeStandardF2Binding((ConstraintLayout) rootView, durationOrTag,
          f1StandardPlayer, f1StandardVideoArtwork, feedView, imageTitleSpacing,
          peacockImageViewContainer, tagVertical, title, titleIcon, titleVerticalBar);
    }
    // For example, a missing title_icon gives a message ending in id/title_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
