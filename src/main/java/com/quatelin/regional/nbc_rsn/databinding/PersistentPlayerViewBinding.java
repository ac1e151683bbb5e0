/*
 * Binds the persistent player layout to typed fields, including two nested bindings for the
 * Chromecast layer and the playback controls. Inflating requires a parent: the layout's views are
 * inflated straight into that parent, and the parent itself then becomes the root that bind
 * searches and getRoot returns. bind looks up seventeen children in a fixed order and wraps two of
 * them with their own binding's bind as soon as they are found. The first missing child ends
 * binding with a NullPointerException that names its ID.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.persistentplayer.switchscreen.SwitchScreenView;
import com.quatelin.regional.nbc_rsn.persistentplayer.view.PersistentPlayerProgressBar;
import com.quatelin.regional.nbc_rsn.persistentplayer.view.temppass.CountDownContainer;

public final class PersistentPlayerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChromecastLayerLayoutBinding chromecastConnectedLayout;

  @NonNull
  public final TextView continueWatching;

  @NonNull
  public final ExoPlaybackControlViewBinding exoController;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final ImageView expiredButton;

  @NonNull
  public final Guideline guidelineH5;

  @NonNull
  public final Guideline guidelineV4;

  @NonNull
  public final ImageView persistentPlayerBackgroundThumbnailView;

  @NonNull
  public final PersistentPlayerProgressBar persistentPlayerProgress;

  @NonNull
  public final TextView previewHasEnded;

  @NonNull
  public final FrameLayout primetimePlayerView;

  @NonNull
  public final ImageButton signInToWatchClose;

  @NonNull
  public final ImageView signInToWatchOverlayBackground;

  @NonNull
  public final ImageButton standalonePlayButton;

  @NonNull
  public final CountDownContainer tempPassCountdownContainer;

  @NonNull
  public final ConstraintLayout tempPassExpiredContainer;

  @NonNull
  public final SwitchScreenView videoDrawer;

  /**
   * Private so that instances only come from bind after every lookup has succeeded.
   */
  private PersistentPlayerViewBinding(@NonNull View rootView,
      @NonNull ChromecastLayerLayoutBinding chromecastConnectedLayout,
      @NonNull TextView continueWatching, @NonNull ExoPlaybackControlViewBinding exoController,
      @NonNull PlayerView exoPlayerView, @NonNull ImageView expiredButton,
      @NonNull Guideline guidelineH5, @NonNull Guideline guidelineV4,
      @NonNull ImageView persistentPlayerBackgroundThumbnailView,
      @NonNull PersistentPlayerProgressBar persistentPlayerProgress,
      @NonNull TextView previewHasEnded, @NonNull FrameLayout primetimePlayerView,
      @NonNull ImageButton signInToWatchClose, @NonNull ImageView signInToWatchOverlayBackground,
      @NonNull ImageButton standalonePlayButton,
      @NonNull CountDownContainer tempPassCountdownContainer,
      @NonNull ConstraintLayout tempPassExpiredContainer, @NonNull SwitchScreenView videoDrawer) {
    this.rootView = rootView;
    this.chromecastConnectedLayout = chromecastConnectedLayout;
    this.continueWatching = continueWatching;
    this.exoController = exoController;
    this.exoPlayerView = exoPlayerView;
    this.expiredButton = expiredButton;
    this.guidelineH5 = guidelineH5;
    this.guidelineV4 = guidelineV4;
    this.persistentPlayerBackgroundThumbnailView = persistentPlayerBackgroundThumbnailView;
    this.persistentPlayerProgress = persistentPlayerProgress;
    this.previewHasEnded = previewHasEnded;
    this.primetimePlayerView = primetimePlayerView;
    this.signInToWatchClose = signInToWatchClose;
    this.signInToWatchOverlayBackground = signInToWatchOverlayBackground;
    this.standalonePlayButton = standalonePlayButton;
    this.tempPassCountdownContainer = tempPassCountdownContainer;
    this.tempPassExpiredContainer = tempPassExpiredContainer;
    this.videoDrawer = videoDrawer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PersistentPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit check throws a
    // NullPointerException naming the argument before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is not
    // kept because binding works from parent itself.
    inflater.inflate(R.layout.persistent_player_view, parent);
    // Binding against parent means the lookups search everything under parent, including any views
    // it held before this call, and getRoot will return parent.
    return bind(parent);
  }

  @NonNull
  public static PersistentPlayerViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts the bind.
    int id;
    // id is reassigned before every lookup so that a break leaves it holding the ID that was not
    // found, which the code after the block turns into the error message.
    missingId: {
      id = R.id.chromecast_connected_layout;
      View chromecastConnectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (chromecastConnectedLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately after the child is found, so it happens before any later
      // child of this layout is checked.
      ChromecastLayerLayoutBinding binding_chromecastConnectedLayout = ChromecastLayerLayoutBinding.bind(chromecastConnectedLayout);

      id = R.id.continue_watching;
      TextView continueWatching = ViewBindings.findChildViewById(rootView, id);
      if (continueWatching == null) {
        break missingId;
      }

      id = R.id.exo_controller;
      // Looked up as a plain View since only the nested binding needs its concrete contents.
      View exoController = ViewBindings.findChildViewById(rootView, id);
      if (exoController == null) {
        break missingId;
      }
      ExoPlaybackControlViewBinding binding_exoController = ExoPlaybackControlViewBinding.bind(exoController);

      id = R.id.exo_player_view;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.expired_button;
      ImageView expiredButton = ViewBindings.findChildViewById(rootView, id);
      if (expiredButton == null) {
        break missingId;
      }

      id = R.id.guideline_h5;
      Guideline guidelineH5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH5 == null) {
        break missingId;
      }

      id = R.id.guideline_v4;
      Guideline guidelineV4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV4 == null) {
        break missingId;
      }

      id = R.id.persistent_player_background_thumbnail_view;
      ImageView persistentPlayerBackgroundThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (persistentPlayerBackgroundThumbnailView == null) {
        break missingId;
      }

      id = R.id.persistent_player_progress;
      PersistentPlayerProgressBar persistentPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (persistentPlayerProgress == null) {
        break missingId;
      }

      id = R.id.preview_has_ended;
      TextView previewHasEnded = ViewBindings.findChildViewById(rootView, id);
      if (previewHasEnded == null) {
        break missingId;
      }

      id = R.id.primetime_player_view;
      FrameLayout primetimePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (primetimePlayerView == null) {
        break missingId;
      }

      id = R.id.sign_in_to_watch_close;
      ImageButton signInToWatchClose = ViewBindings.findChildViewById(rootView, id);
      if (signInToWatchClose == null) {
        break missingId;
      }

      id = R.id.sign_in_to_watch_overlay_background;
      ImageView signInToWatchOverlayBackground = ViewBindings.findChildViewById(rootView, id);
      if (signInToWatchOverlayBackground == null) {
        break missingId;
      }

      id = R.id.standalone_play_button;
      ImageButton standalonePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (standalonePlayButton == null) {
        break missingId;
      }

      id = R.id.temp_pass_countdown_container;
      CountDownContainer tempPassCountdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (tempPassCountdownContainer == null) {
        break missingId;
      }

      id = R.id.temp_pass_expired_container;
      ConstraintLayout tempPassExpiredContainer = ViewBindings.findChildViewById(rootView, id);
      if (tempPassExpiredContainer == null) {
        break missingId;
      }

      id = R.id.video_drawer;
      SwitchScreenView videoDrawer = ViewBindings.findChildViewById(rootView, id);
      if (videoDrawer == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type is accepted as root once all
      // seventeen children are present.
      return new PersistentPlayerViewBinding(rootView, binding_chromecastConnectedLayout,
          continueWatching, binding_exoController, exoPlayerView, expiredButton, guidelineH5,
          guidelineV4, persistentPlayerBackgroundThumbnailView, persistentPlayerProgress,
          previewHasEnded, primetimePlayerView, signInToWatchClose,
          signInToWatchOverlayBackground, standalonePlayButton, tempPassCountdownContainer,
          tempPassExpiredContainer, videoDrawer);
    }
    // Reached only through a break. For example, if every view up to preview_has_ended exists but
    // primetime_player_view does not, id holds that ID and the message ends with its resource name
    // in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
