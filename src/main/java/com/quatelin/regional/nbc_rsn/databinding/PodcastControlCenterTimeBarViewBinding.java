/*
 * Binds the podcast control center time bar layout, made of two text views, a scrubber image, a
 * nested ConstraintLayout and several plain views, to typed fields. Both inflate paths build the
 * tree from podcast_control_center_time_bar_view and pass its root to bind. bind finds seven
 * children by ID and also exposes the root itself under a second field name. The first missing
 * child stops binding with a NullPointerException naming its ID.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class PodcastControlCenterTimeBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView podcastControlCenterTimeBarPlaybackDurationTextView;

  @NonNull
  public final AppCompatTextView podcastControlCenterTimeBarPlaybackPositionTextView;

  @NonNull
  public final ConstraintLayout podcastControlCenterTimeBarRootConstraintLayout;

  @NonNull
  public final View podcastControlCenterTimeBarScrubberBottomView;

  @NonNull
  public final ConstraintLayout podcastControlCenterTimeBarScrubberContainerConstraintLayout;

  @NonNull
  public final View podcastControlCenterTimeBarScrubberContainerPlaceholderView;

  @NonNull
  public final AppCompatImageView podcastControlCenterTimeBarScrubberImageView;

  @NonNull
  public final View podcastControlCenterTimeBarScrubberTopView;

  /**
   * Private so that instances only come from bind once all lookups have passed.
   */
  private PodcastControlCenterTimeBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView podcastControlCenterTimeBarPlaybackDurationTextView,
      @NonNull AppCompatTextView podcastControlCenterTimeBarPlaybackPositionTextView,
      @NonNull ConstraintLayout podcastControlCenterTimeBarRootConstraintLayout,
      @NonNull View podcastControlCenterTimeBarScrubberBottomView,
      @NonNull ConstraintLayout podcastControlCenterTimeBarScrubberContainerConstraintLayout,
      @NonNull View podcastControlCenterTimeBarScrubberContainerPlaceholderView,
      @NonNull AppCompatImageView podcastControlCenterTimeBarScrubberImageView,
      @NonNull View podcastControlCenterTimeBarScrubberTopView) {
    this.rootView = rootView;
    this.podcastControlCenterTimeBarPlaybackDurationTextView = podcastControlCenterTimeBarPlaybackDurationTextView;
    this.podcastControlCenterTimeBarPlaybackPositionTextView = podcastControlCenterTimeBarPlaybackPositionTextView;
    this.podcastControlCenterTimeBarRootConstraintLayout = podcastControlCenterTimeBarRootConstraintLayout;
    this.podcastControlCenterTimeBarScrubberBottomView = podcastControlCenterTimeBarScrubberBottomView;
    this.podcastControlCenterTimeBarScrubberContainerConstraintLayout = podcastControlCenterTimeBarScrubberContainerConstraintLayout;
    this.podcastControlCenterTimeBarScrubberContainerPlaceholderView = podcastControlCenterTimeBarScrubberContainerPlaceholderView;
    this.podcastControlCenterTimeBarScrubberImageView = podcastControlCenterTimeBarScrubberImageView;
    this.podcastControlCenterTimeBarScrubberTopView = podcastControlCenterTimeBarScrubberTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastControlCenterTimeBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastControlCenterTimeBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent can supply layout parameters while the returned view
    // stays this layout's own root; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.podcast_control_center_time_bar_view, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastControlCenterTimeBarViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts the bind.
    int id;
    // Before each lookup, id takes the ID being sought, so on a break it still holds the missing
    // one for the message built after the block.
    missingId: {
      id = R.id.podcast_control_center_time_bar_playback_duration_text_view;
      AppCompatTextView podcastControlCenterTimeBarPlaybackDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterTimeBarPlaybackDurationTextView == null) {
        break missingId;
      }

      id = R.id.podcast_control_center_time_bar_playback_position_text_view;
      AppCompatTextView podcastControlCenterTimeBarPlaybackPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterTimeBarPlaybackPositionTextView == null) {
        break missingId;
      }

      // This cast sits between the lookups. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown here after the duration and position views are found but
      // before the scrubber views are checked, and id is left unchanged.
      ConstraintLayout podcastControlCenterTimeBarRootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.podcast_control_center_time_bar_scrubber_bottom_view;
      View podcastControlCenterTimeBarScrubberBottomView = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterTimeBarScrubberBottomView == null) {
        break missingId;
      }

      id = R.id.podcast_control_center_time_bar_scrubber_container_constraint_layout;
      ConstraintLayout podcastControlCenterTimeBarScrubberContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterTimeBarScrubberContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.podcast_control_center_time_bar_scrubber_container_placeholder_view;
      View podcastControlCenterTimeBarScrubberContainerPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterTimeBarScrubberContainerPlaceholderView == null) {
        break missingId;
      }

      id = R.id.podcast_control_center_time_bar_scrubber_image_view;
      AppCompatImageView podcastControlCenterTimeBarScrubberImageView = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterTimeBarScrubberImageView == null) {
        break missingId;
      }

      id = R.id.podcast_control_center_time_bar_scrubber_top_view;
      View podcastControlCenterTimeBarScrubberTopView = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterTimeBarScrubberTopView == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so getRoot and the named root-layout field
      // both refer to rootView.
      return new PodcastControlCenterTimeBarViewBinding((ConstraintLayout) rootView,
          podcastControlCenterTimeBarPlaybackDurationTextView,
          podcastControlCenterTimeBarPlaybackPositionTextView,
          podcastControlCenterTimeBarRootConstraintLayout,
          podcastControlCenterTimeBarScrubberBottomView,
          podcastControlCenterTimeBarScrubberContainerConstraintLayout,
          podcastControlCenterTimeBarScrubberContainerPlaceholderView,
          podcastControlCenterTimeBarScrubberImageView, podcastControlCenterTimeBarScrubberTopView);
    }
    // Reached only through a break. For example, if the scrubber image view is absent while the
    // earlier views exist, id holds podcast_control_center_time_bar_scrubber_image_view and the
    // message ends with its resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
