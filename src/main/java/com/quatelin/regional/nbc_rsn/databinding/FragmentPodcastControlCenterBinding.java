package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.podcastplayer.layouts.podcast_control_center.PodcastControlCenterTimeBar;
import com.quatelin.regional.nbc_rsn.team_view.PeacockImageView;

public final class FragmentPodcastControlCenterBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to FrameLayout. It is the same object as
   * podcastControlCenterRootFrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each guideline is a required child like the visible views, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guidelinePodcastControlCenterControlsContainerBottom;

  @NonNull
  public final Guideline guidelinePodcastControlCenterControlsContainerEnd;

  @NonNull
  public final Guideline guidelinePodcastControlCenterControlsContainerStart;

  @NonNull
  public final Guideline guidelinePodcastControlCenterControlsContainerTop;

  @NonNull
  public final PeacockImageView podcastControlCenterArtWorkImageView;

  /**
   * Fields typed only as View get no cast in bind, so any view class with this id is accepted for
   * them.
   */
  @NonNull
  public final View podcastControlCenterBackgroundView;

  @NonNull
  public final ConstraintLayout podcastControlCenterContentsContainerConstraintLayout;

  @NonNull
  public final ConstraintLayout podcastControlCenterControlsContainerConstraintLayout;

  @NonNull
  public final View podcastControlCenterControlsContainerTopSeparatorView;

  @NonNull
  public final AppCompatImageView podcastControlCenterKebabImageView;

  @NonNull
  public final View podcastControlCenterMiddleHorizontalSeparatorView;

  @NonNull
  public final View podcastControlCenterMiddleVerticleSeparatorView;

  @NonNull
  public final LinearLayout podcastControlCenterPlaybackButtonsContainerLinearLayout;

  @NonNull
  public final AppCompatImageView podcastControlCenterPlaybackFastForward10SecImageView;

  @NonNull
  public final AppCompatImageView podcastControlCenterPlaybackPlayPauseImageView;

  @NonNull
  public final AppCompatImageView podcastControlCenterPlaybackRewind10SecImageView;

  /**
   * Not found by id: bind fills it by casting rootView itself, so it is identical to getRoot().
   */
  @NonNull
  public final FrameLayout podcastControlCenterRootFrameLayout;

  /**
   * The generic lookup result is assigned to this custom type, so a view of an unrelated class
   * under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final PodcastControlCenterTimeBar podcastControlCenterTimeBar;

  @NonNull
  public final AppCompatTextView podcastControlCenterTitleTextView;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor just stores the arguments.
   */
  private FragmentPodcastControlCenterBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline guidelinePodcastControlCenterControlsContainerBottom,
      @NonNull Guideline guidelinePodcastControlCenterControlsContainerEnd,
      @NonNull Guideline guidelinePodcastControlCenterControlsContainerStart,
      @NonNull Guideline guidelinePodcastControlCenterControlsContainerTop,
      @NonNull PeacockImageView podcastControlCenterArtWorkImageView,
      @NonNull View podcastControlCenterBackgroundView,
      @NonNull ConstraintLayout podcastControlCenterContentsContainerConstraintLayout,
      @NonNull ConstraintLayout podcastControlCenterControlsContainerConstraintLayout,
      @NonNull View podcastControlCenterControlsContainerTopSeparatorView,
      @NonNull AppCompatImageView podcastControlCenterKebabImageView,
      @NonNull View podcastControlCenterMiddleHorizontalSeparatorView,
      @NonNull View podcastControlCenterMiddleVerticleSeparatorView,
      @NonNull LinearLayout podcastControlCenterPlaybackButtonsContainerLinearLayout,
      @NonNull AppCompatImageView podcastControlCenterPlaybackFastForward10SecImageView,
      @NonNull AppCompatImageView podcastControlCenterPlaybackPlayPauseImageView,
      @NonNull AppCompatImageView podcastControlCenterPlaybackRewind10SecImageView,
      @NonNull FrameLayout podcastControlCenterRootFrameLayout,
      @NonNull PodcastControlCenterTimeBar podcastControlCenterTimeBar,
      @NonNull AppCompatTextView podcastControlCenterTitleTextView) {
    this.rootView = rootView;
    this.guidelinePodcastControlCenterControlsContainerBottom = guidelinePodcastControlCenterControlsContainerBottom;
    this.guidelinePodcastControlCenterControlsContainerEnd = guidelinePodcastControlCenterControlsContainerEnd;
    this.guidelinePodcastControlCenterControlsContainerStart = guidelinePodcastControlCenterControlsContainerStart;
    this.guidelinePodcastControlCenterControlsContainerTop = guidelinePodcastControlCenterControlsContainerTop;
    this.podcastControlCenterArtWorkImageView = podcastControlCenterArtWorkImageView;
    this.podcastControlCenterBackgroundView = podcastControlCenterBackgroundView;
    this.podcastControlCenterContentsContainerConstraintLayout = podcastControlCenterContentsContainerConstraintLayout;
    this.podcastControlCenterControlsContainerConstraintLayout = podcastControlCenterControlsContainerConstraintLayout;
    this.podcastControlCenterControlsContainerTopSeparatorView = podcastControlCenterControlsContainerTopSeparatorView;
    this.podcastControlCenterKebabImageView = podcastControlCenterKebabImageView;
    this.podcastControlCenterMiddleHorizontalSeparatorView = podcastControlCenterMiddleHorizontalSeparatorView;
    this.podcastControlCenterMiddleVerticleSeparatorView = podcastControlCenterMiddleVerticleSeparatorView;
    this.podcastControlCenterPlaybackButtonsContainerLinearLayout = podcastControlCenterPlaybackButtonsContainerLinearLayout;
    this.podcastControlCenterPlaybackFastForward10SecImageView = podcastControlCenterPlaybackFastForward10SecImageView;
    this.podcastControlCenterPlaybackPlayPauseImageView = podcastControlCenterPlaybackPlayPauseImageView;
    this.podcastControlCenterPlaybackRewind10SecImageView = podcastControlCenterPlaybackRewind10SecImageView;
    this.podcastControlCenterRootFrameLayout = podcastControlCenterRootFrameLayout;
    this.podcastControlCenterTimeBar = podcastControlCenterTimeBar;
    this.podcastControlCenterTitleTextView = podcastControlCenterTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // After inflate this is the freshly inflated tree; after a direct bind call it is the caller's
    // own view.
    return rootView;
  }

  @NonNull
  public static FragmentPodcastControlCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent gives the root no parent-derived layout params and leaves it unattached;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastControlCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching.
    // Attaching is done separately by addView, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_podcast_control_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind gives both entry points the same lookups and the same failure path.
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastControlCenterBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's resource id.
    int id;
    missingId: {
      // id is set before every lookup so that, if this view is absent, the code after the block
      // names this id and not an earlier one.
      id = R.id.guideline_podcast_control_center_controls_container_bottom;
      Guideline guidelinePodcastControlCenterControlsContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePodcastControlCenterControlsContainerBottom == null) {
        break missingId;
      }

      id = R.id.guideline_podcast_control_center_controls_container_end;
      Guideline guidelinePodcastControlCenterControlsContainerEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePodcastControlCenterControlsContainerEnd == null) {
        break missingId;
      }

      id = R.id.guideline_podcast_control_center_controls_container_start;
      Guideline guidelinePodcastControlCenterControlsContainerStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePodcastControlCenterControlsContainerStart == null) {
        break missingId;
      }

      id = R.id.guideline_podcast_control_center_controls_container_top;
      Guideline guidelinePodcastControlCenterControlsContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePodcastControlCenterControlsContainerTop == null) {
        break missingId;
      }

      id = R.id.podcast_control_center_art_work_image_view;
      // The lookup only checks that a view with this id exists under rootView and fits the
      // declared class; PeacockImageView's own behaviour plays no part in binding.
      PeacockImageView podcastControlCenterArtWorkImageView = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterArtWorkImageView == null) {
        break missingId;
      }

      id = R.id.podcast_control_center_background_view;
      View podcastControlCenterBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterBackgroundView == null) {
        break missingId;
      }

      id = R.id.podcast_control_center_contents_container_constraint_layout;
      ConstraintLayout podcastControlCenterContentsContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterContentsContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.podcast_control_center_controls_container_constraint_layout;
      ConstraintLayout podcastControlCenterControlsContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterControlsContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.podcast_control_center_controls_container_top_separator_view;
      View podcastControlCenterControlsContainerTopSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterControlsContainerTopSeparatorView == null) {
        break missingId;
      }

      id = R.id.podcast_control_center_kebab_image_view;
      AppCompatImageView podcastControlCenterKebabImageView = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterKebabImageView == null) {
        break missingId;
      }

      id = R.id.podcast_control_center_middle_horizontal_separator_view;
      View podcastControlCenterMiddleHorizontalSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterMiddleHorizontalSeparatorView == null) {
        break missingId;
      }

      // The lookup uses the id spelled verticle, matching the field name, so renaming either side
      // alone breaks binding.
      id = R.id.podcast_control_center_middle_verticle_separator_view;
      View podcastControlCenterMiddleVerticleSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterMiddleVerticleSeparatorView == null) {
        break missingId;
      }

      id = R.id.podcast_control_center_playback_buttons_container_linear_layout;
      LinearLayout podcastControlCenterPlaybackButtonsContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterPlaybackButtonsContainerLinearLayout == null) {
        break missingId;
      }

      // The three playback buttons are bound separately from their LinearLayout container, so each
      // must carry its own id in the layout.
      id = R.id.podcast_control_center_playback_fast_forward_10_sec_image_view;
      AppCompatImageView podcastControlCenterPlaybackFastForward10SecImageView = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterPlaybackFastForward10SecImageView == null) {
        break missingId;
      }

      id = R.id.podcast_control_center_playback_play_pause_image_view;
      AppCompatImageView podcastControlCenterPlaybackPlayPauseImageView = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterPlaybackPlayPauseImageView == null) {
        break missingId;
      }

      id = R.id.podcast_control_center_playback_rewind_10_sec_image_view;
      AppCompatImageView podcastControlCenterPlaybackRewind10SecImageView = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterPlaybackRewind10SecImageView == null) {
        break missingId;
      }

      // A child lookup cannot return the root, so the root is taken by cast. id is left as it was,
      // and the next step overwrites it with the time bar's id before looking that view up.
      FrameLayout podcastControlCenterRootFrameLayout = (FrameLayout) rootView;

      id = R.id.podcast_control_center_time_bar;
      PodcastControlCenterTimeBar podcastControlCenterTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterTimeBar == null) {
        break missingId;
      }

      id = R.id.podcast_control_center_title_text_view;
      AppCompatTextView podcastControlCenterTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlCenterTitleTextView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; rootView is cast again for the rootView
      // field, giving it the same object as podcastControlCenterRootFrameLayout.
      return new FragmentPodcastControlCenterBinding((FrameLayout) rootView,
          guidelinePodcastControlCenterControlsContainerBottom,
          guidelinePodcastControlCenterControlsContainerEnd,
          guidelinePodcastControlCenterControlsContainerStart,
          guidelinePodcastControlCenterControlsContainerTop, podcastControlCenterArtWorkImageView,
          podcastControlCenterBackgroundView, podcastControlCenterContentsContainerConstraintLayout,
          podcastControlCenterControlsContainerConstraintLayout,
          podcastControlCenterControlsContainerTopSeparatorView,
          podcastControlCenterKebabImageView,
          podcastControlCenterMiddleHorizontalSeparatorView,
          podcastControlCenterMiddleVerticleSeparatorView,
          podcastControlCenterPlaybackButtonsContainerLinearLayout,
          podcastControlCenterPlaybackFastForward10SecImageView,
          podcastControlCenterPlaybackPlayPauseImageView,
          podcastControlCenterPlaybackRewind10SecImageView,
          podcastControlCenterRootFrameLayout, podcastControlCenterTimeBar,
          podcastControlCenterTitleTextView);
    }
    // Only the first missing view in lookup order is reported. Example: if only the title is
    // absent, seventeen lookups pass, id ends as the title's id, and getResourceName gives its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every successful
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
