/*
 * Wraps one inflated copy of the cover_layout layout, whose root is a FrameLayout, and gives its
 * children as typed final fields. inflate builds the tree from the resource and passes its root to
 * bind. bind looks up twelve required ids in order and either builds the object through the
 * private constructor or throws on the first missing one.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.team_view.PeacockImageView;

/**
 * The {@link ViewBinding} for a layout called {@code
 *     com.quatelin.regional.nbc_rsn:layout/cover_layout}.
 *
 * @see CoverLayoutBinding#inflate
 * @see CoverLayoutBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup,
 *     boolean)
 * @see CoverLayoutBinding#bind(View)
 */
@SuppressWarnings("unused")
public final class CoverLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the two matchup bindings, there is no public field for the root,
   * so callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView steppedCoverArrow;

  @NonNull
  public final AppCompatTextView steppedCoverAuthorDate;

  @NonNull
  public final View steppedCoverColor1;

  @NonNull
  public final View steppedCoverColor2;

  @NonNull
  public final View steppedCoverOverlay;

  @NonNull
  public final View steppedCoverPadding;

  @NonNull
  public final ImageView steppedCoverShare;

  @NonNull
  public final AppCompatTextView steppedCoverTag;

  @NonNull
  public final AppCompatTextView steppedCoverTitle;

  /**
   * A PlayerView from the ExoPlayer UI library. The layout must declare this id with that class,
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PlayerView topPlayerView;

  @NonNull
  public final PeacockImageView topView;

  /**
   * Private, so only bind constructs it, and only after every lookup succeeds. It only stores the
   * references.
   */
  private CoverLayoutBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView,
      @NonNull ImageView steppedCoverArrow, @NonNull AppCompatTextView steppedCoverAuthorDate,
      @NonNull View steppedCoverColor1, @NonNull View steppedCoverColor2,
      @NonNull View steppedCoverOverlay, @NonNull View steppedCoverPadding,
      @NonNull ImageView steppedCoverShare, @NonNull AppCompatTextView steppedCoverTag,
      @NonNull AppCompatTextView steppedCoverTitle, @NonNull PlayerView topPlayerView,
      @NonNull PeacockImageView topView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.steppedCoverArrow = steppedCoverArrow;
    this.steppedCoverAuthorDate = steppedCoverAuthorDate;
    this.steppedCoverColor1 = steppedCoverColor1;
    this.steppedCoverColor2 = steppedCoverColor2;
    this.steppedCoverOverlay = steppedCoverOverlay;
    this.steppedCoverPadding = steppedCoverPadding;
    this.steppedCoverShare = steppedCoverShare;
    this.steppedCoverTag = steppedCoverTag;
    this.steppedCoverTitle = steppedCoverTitle;
    this.topPlayerView = topPlayerView;
    this.topView = topView;
  }

  /**
   * Returns FrameLayout rather than View, so callers can use it without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attaching. The root element's layout_ attributes then yield no
   * layout params.
   */
  @NonNull
  public static CoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static CoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root, not the parent, which is what
    // bind must search and cast.
    View root = inflater.inflate(R.layout.cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with a NullPointerException naming the first missing id. If rootView is not a
   * FrameLayout, the final cast throws ClassCastException.
   */
  @NonNull
  public static CoverLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so on break it holds the id that was not found.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.stepped_cover_arrow;
      ImageView steppedCoverArrow = ViewBindings.findChildViewById(rootView, id);
      if (steppedCoverArrow == null) {
        break missingId;
      }

      id = R.id.stepped_cover_author_date;
      AppCompatTextView steppedCoverAuthorDate = ViewBindings.findChildViewById(rootView, id);
      if (steppedCoverAuthorDate == null) {
        break missingId;
      }

      id = R.id.stepped_cover_color_1;
      View steppedCoverColor1 = ViewBindings.findChildViewById(rootView, id);
      if (steppedCoverColor1 == null) {
        break missingId;
      }

      id = R.id.stepped_cover_color_2;
      View steppedCoverColor2 = ViewBindings.findChildViewById(rootView, id);
      if (steppedCoverColor2 == null) {
        break missingId;
      }

      id = R.id.stepped_cover_overlay;
      View steppedCoverOverlay = ViewBindings.findChildViewById(rootView, id);
      if (steppedCoverOverlay == null) {
        break missingId;
      }

      id = R.id.stepped_cover_padding;
      View steppedCoverPadding = ViewBindings.findChildViewById(rootView, id);
      if (steppedCoverPadding == null) {
        break missingId;
      }

      id = R.id.stepped_cover_share;
      ImageView steppedCoverShare = ViewBindings.findChildViewById(rootView, id);
      if (steppedCoverShare == null) {
        break missingId;
      }

      id = R.id.stepped_cover_tag;
      AppCompatTextView steppedCoverTag = ViewBindings.findChildViewById(rootView, id);
      if (steppedCoverTag == null) {
        break missingId;
      }

      id = R.id.stepped_cover_title;
      AppCompatTextView steppedCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (steppedCoverTitle == null) {
        break missingId;
      }

      // Example: if the first ten views are found but this one is missing, the block is left with
      // id set to top_player_view. The message names that resource, and topView is never searched.
      id = R.id.top_player_view;
      PlayerView topPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerView == null) {
        break missingId;
      }

      id = R.id.top_view;
      PeacockImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new CoverLayoutBinding((FrameLayout) rootView, backgroundView, steppedCoverArrow,
          steppedCoverAuthorDate, steppedCoverColor1, steppedCoverColor2, steppedCoverOverlay,
          steppedCoverPadding, steppedCoverShare, steppedCoverTag, steppedCoverTitle,
          topPlayerView, topView);
    }
    // Reachable only by break. getResourceName gives the package:type/entry name of the missing
    // id, and the exception passes uncaught through both inflate methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
