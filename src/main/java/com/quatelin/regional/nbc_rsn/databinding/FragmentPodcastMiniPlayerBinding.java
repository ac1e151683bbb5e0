package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.team_view.PeacockImageView;

public final class FragmentPodcastMiniPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline guidelinePodcastMiniPlayerContentsContainerV50;

  @NonNull
  public final PeacockImageView podcastMiniPlayerArtWorkImageView;

  @NonNull
  public final ConstraintLayout podcastMiniPlayerContentsContainerConstraintLayout;

  @NonNull
  public final AppCompatImageView podcastMiniPlayerPlaybackPlayPauseImageView;

  /**
   * Filled by casting rootView in bind, not by an id lookup, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final FrameLayout podcastMiniPlayerRootFrameLayout;

  /**
   * Reachable only from bind, which passes rootView twice, once as the root and once as
   * podcastMiniPlayerRootFrameLayout.
   */
  private FragmentPodcastMiniPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline guidelinePodcastMiniPlayerContentsContainerV50,
      @NonNull PeacockImageView podcastMiniPlayerArtWorkImageView,
      @NonNull ConstraintLayout podcastMiniPlayerContentsContainerConstraintLayout,
      @NonNull AppCompatImageView podcastMiniPlayerPlaybackPlayPauseImageView,
      @NonNull FrameLayout podcastMiniPlayerRootFrameLayout) {
    this.rootView = rootView;
    this.guidelinePodcastMiniPlayerContentsContainerV50 = guidelinePodcastMiniPlayerContentsContainerV50;
    this.podcastMiniPlayerArtWorkImageView = podcastMiniPlayerArtWorkImageView;
    this.podcastMiniPlayerContentsContainerConstraintLayout = podcastMiniPlayerContentsContainerConstraintLayout;
    this.podcastMiniPlayerPlaybackPlayPauseImageView = podcastMiniPlayerPlaybackPlayPauseImageView;
    this.podcastMiniPlayerRootFrameLayout = podcastMiniPlayerRootFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastMiniPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching happens in addView
    // below, and true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_podcast_mini_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastMiniPlayerBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's resource id.
    int id;
    missingId: {
      // Each lookup sets id first so a failure reports the view being sought. Example: a layout
      // without this guideline leaves the block here with id holding its id.
      id = R.id.guideline_podcast_mini_player_contents_container_v50;
      Guideline guidelinePodcastMiniPlayerContentsContainerV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePodcastMiniPlayerContentsContainerV50 == null) {
        break missingId;
      }

      id = R.id.podcast_mini_player_art_work_image_view;
      PeacockImageView podcastMiniPlayerArtWorkImageView = ViewBindings.findChildViewById(rootView, id);
      if (podcastMiniPlayerArtWorkImageView == null) {
        break missingId;
      }

      id = R.id.podcast_mini_player_contents_container_constraint_layout;
      ConstraintLayout podcastMiniPlayerContentsContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (podcastMiniPlayerContentsContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.podcast_mini_player_playback_play_pause_image_view;
      AppCompatImageView podcastMiniPlayerPlaybackPlayPauseImageView = ViewBindings.findChildViewById(rootView, id);
      if (podcastMiniPlayerPlaybackPlayPauseImageView == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds the play/pause id; the root is taken by cast
      // instead, and a non-FrameLayout root throws ClassCastException.
      FrameLayout podcastMiniPlayerRootFrameLayout = (FrameLayout) rootView;

      return new FragmentPodcastMiniPlayerBinding((FrameLayout) rootView,
          guidelinePodcastMiniPlayerContentsContainerV50, podcastMiniPlayerArtWorkImageView,
          podcastMiniPlayerContentsContainerConstraintLayout,
          podcastMiniPlayerPlaybackPlayPauseImageView, podcastMiniPlayerRootFrameLayout);
    }
    // getResourceName gives the package:type/entry name, e.g. a missing play/pause view yields a
    // message ending in id/podcast_mini_player_playback_play_pause_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
