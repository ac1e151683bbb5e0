/*
 * Binds the cover layout's guideline, image view, media container, ExoPlayer PlayerView and custom
 * text view into one object of non-null references. Instances come from inflate, which inflates
 * the layout and delegates to bind, or from bind on an existing tree. bind checks the five
 * children in a fixed order, throws on the first one absent, and casts the root to
 * ConstraintLayout, so a returned instance has every field set.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.stepped_story.template.SteppedStoryCustomTextView;
import com.quatelin.regional.nbc_rsn.team_view.PeacockImageView;

public final class HolderCoverLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final PeacockImageView ssItemCoverImage;

  /**
   * The media container and the player view are found under separate ids; bind does not check
   * whether one sits inside the other.
   */
  @NonNull
  public final FrameLayout ssItemCoverMediaContainer;

  /**
   * ExoPlayer's PlayerView, held only as a reference; this binding attaches no player to it.
   */
  @NonNull
  public final PlayerView ssItemCoverPlayerView;

  @NonNull
  public final SteppedStoryCustomTextView ssItemFirstText;

  private HolderCoverLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideContentStart, @NonNull PeacockImageView ssItemCoverImage,
      @NonNull FrameLayout ssItemCoverMediaContainer, @NonNull PlayerView ssItemCoverPlayerView,
      @NonNull SteppedStoryCustomTextView ssItemFirstText) {
    this.rootView = rootView;
    this.guideContentStart = guideContentStart;
    this.ssItemCoverImage = ssItemCoverImage;
    this.ssItemCoverMediaContainer = ssItemCoverMediaContainer;
    this.ssItemCoverPlayerView = ssItemCoverPlayerView;
    this.ssItemFirstText = ssItemFirstText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root is inflated unattached and then added
   * by hand, so it is added exactly once.
   */
  @NonNull
  public static HolderCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, so R.id.guide_content_start, an id that other layouts also use,
   * resolves to this layout's own view. If ss_item_cover_player_view is the first id not found,
   * the error names it even when ss_item_first_text is missing too.
   */
  @NonNull
  public static HolderCoverLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guide_content_start;
      Guideline guideContentStart = ViewBindings.findChildViewById(rootView, id);
      if (guideContentStart == null) {
        break missingId;
      }

      id = R.id.ss_item_cover_image;
      PeacockImageView ssItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ssItemCoverImage == null) {
        break missingId;
      }

      id = R.id.ss_item_cover_media_container;
      FrameLayout ssItemCoverMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ssItemCoverMediaContainer == null) {
        break missingId;
      }

      id = R.id.ss_item_cover_player_view;
      PlayerView ssItemCoverPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (ssItemCoverPlayerView == null) {
        break missingId;
      }

      id = R.id.ss_item_first_text;
      // The text view's own class is used for the cast, so a plain TextView under this id throws
      // ClassCastException instead of the missing-view error.
      SteppedStoryCustomTextView ssItemFirstText = ViewBindings.findChildViewById(rootView, id);
      if (ssItemFirstText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails on this cast, after all five lookups have
      // passed.
      return new HolderCoverLayoutBinding((ConstraintLayout) rootView, guideContentStart,
          ssItemCoverImage, ssItemCoverMediaContainer, ssItemCoverPlayerView, ssItemFirstText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
