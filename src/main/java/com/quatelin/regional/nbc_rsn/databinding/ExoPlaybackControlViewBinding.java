/*
 * Holds typed references to the views of the exo_playback_control_view layout, whose root is a
 * PersistentPlayerControlView. inflate builds the layout with LayoutInflater, adds it to a parent
 * if asked, and passes the root to bind. bind looks up all 25 child views by id in a fixed order.
 * It stops at the first one that is absent and throws with that id's resource name, so a binding
 * is only created when every view was found. All fields are final and set once in the private
 * constructor, so callers read them directly instead of calling findViewById again.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.persistentplayer.view.PersistentPlayerControlView;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the PersistentPlayerControlView
   * type rather than a plain View.
   */
  @NonNull
  private final PersistentPlayerControlView rootView;

  @NonNull
  public final TextView adsLabel;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoLiveLabel;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final TextView exoPositionLive;

  /**
   * bind requires both time bars and both position labels, so the layout must contain each of them
   * or binding fails.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final DefaultTimeBar exoProgressLive;

  /**
   * The Guideline fields are exposed like the other views, and bind fails if any of the eight
   * guideline ids is absent.
   */
  @NonNull
  public final Guideline guidelineH15;

  @NonNull
  public final Guideline guidelineH47;

  @NonNull
  public final Guideline guidelineH5;

  @NonNull
  public final Guideline guidelineH91;

  @NonNull
  public final Guideline guidelineV11;

  @NonNull
  public final Guideline guidelineV4;

  @NonNull
  public final Guideline guidelineV5;

  @NonNull
  public final Guideline guidelineV96;

  @NonNull
  public final ImageView mvpdBarLogoLandscape;

  @NonNull
  public final ImageButton persistentPlayerClose;

  @NonNull
  public final ImageButton persistentPlayerHighlightBackward;

  @NonNull
  public final ImageButton persistentPlayerHighlightForward;

  @NonNull
  public final ImageView persistentPlayerKebabButton;

  /**
   * Typed as a plain View, so only View methods are available without a cast; it is looked up by
   * its own id, separately from persistentPlayerKebabButton.
   */
  @NonNull
  public final View persistentPlayerKebabButtonClickArea;

  @NonNull
  public final TextView persistentPlayerTitle;

  @NonNull
  public final FrameLayout playPauseContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references.
   */
  private ExoPlaybackControlViewBinding(@NonNull PersistentPlayerControlView rootView,
      @NonNull TextView adsLabel, @NonNull TextView exoDuration, @NonNull TextView exoLiveLabel,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull TextView exoPositionLive, @NonNull DefaultTimeBar exoProgress,
      @NonNull DefaultTimeBar exoProgressLive, @NonNull Guideline guidelineH15,
      @NonNull Guideline guidelineH47, @NonNull Guideline guidelineH5,
      @NonNull Guideline guidelineH91, @NonNull Guideline guidelineV11,
      @NonNull Guideline guidelineV4, @NonNull Guideline guidelineV5, @NonNull Guideline guidelineV96,
      @NonNull ImageView mvpdBarLogoLandscape, @NonNull ImageButton persistentPlayerClose,
      @NonNull ImageButton persistentPlayerHighlightBackward,
      @NonNull ImageButton persistentPlayerHighlightForward,
      @NonNull ImageView persistentPlayerKebabButton,
      @NonNull View persistentPlayerKebabButtonClickArea,
      @NonNull TextView persistentPlayerTitle, @NonNull FrameLayout playPauseContainer) {
    this.rootView = rootView;
    this.adsLabel = adsLabel;
    this.exoDuration = exoDuration;
    this.exoLiveLabel = exoLiveLabel;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPositionLive = exoPositionLive;
    this.exoProgress = exoProgress;
    this.exoProgressLive = exoProgressLive;
    this.guidelineH15 = guidelineH15;
    this.guidelineH47 = guidelineH47;
    this.guidelineH5 = guidelineH5;
    this.guidelineH91 = guidelineH91;
    this.guidelineV11 = guidelineV11;
    this.guidelineV4 = guidelineV4;
    this.guidelineV5 = guidelineV5;
    this.guidelineV96 = guidelineV96;
    this.mvpdBarLogoLandscape = mvpdBarLogoLandscape;
    this.persistentPlayerClose = persistentPlayerClose;
    this.persistentPlayerHighlightBackward = persistentPlayerHighlightBackward;
    this.persistentPlayerHighlightForward = persistentPlayerHighlightForward;
    this.persistentPlayerKebabButton = persistentPlayerKebabButton;
    this.persistentPlayerKebabButtonClickArea = persistentPlayerKebabButtonClickArea;
    this.persistentPlayerTitle = persistentPlayerTitle;
    this.playPauseContainer = playPauseContainer;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the control view
   * without casting.
   */
  @Override
  @NonNull
  public PersistentPlayerControlView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the layout gets no parent-specific LayoutParams and
   * is not attached anywhere.
   */
  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when non-null, is passed to LayoutInflater so the root's layout params are built for
   * it. attachToRoot is false there so the inflater returns the layout root rather than the
   * parent. The addView below does the attaching instead, so bind always receives the layout root.
   */
  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id and returns a binding only if all 25 are found.
   * rootView must itself be a PersistentPlayerControlView, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first
    // missing view.
    int id;
    // The labeled block acts as a shared failure exit: any lookup that returns null breaks past
    // the return statement to the throw below.
    missingId: {
      id = R.id.ads_label;
      TextView adsLabel = ViewBindings.findChildViewById(rootView, id);
      if (adsLabel == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_live_label;
      TextView exoLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (exoLiveLabel == null) {
        break missingId;
      }

      // Example: if ads_label, exo_duration and exo_live_label are found but exo_pause is not, the
      // break leaves id = R.id.exo_pause and none of the later lookups run.
      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_position_live;
      TextView exoPositionLive = ViewBindings.findChildViewById(rootView, id);
      if (exoPositionLive == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_progress_live;
      DefaultTimeBar exoProgressLive = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressLive == null) {
        break missingId;
      }

      id = R.id.guideline_h15;
      Guideline guidelineH15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH15 == null) {
        break missingId;
      }

      id = R.id.guideline_h47;
      Guideline guidelineH47 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH47 == null) {
        break missingId;
      }

      id = R.id.guideline_h5;
      Guideline guidelineH5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH5 == null) {
        break missingId;
      }

      id = R.id.guideline_h91;
      Guideline guidelineH91 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH91 == null) {
        break missingId;
      }

      id = R.id.guideline_v11;
      Guideline guidelineV11 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV11 == null) {
        break missingId;
      }

      id = R.id.guideline_v4;
      Guideline guidelineV4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV4 == null) {
        break missingId;
      }

      id = R.id.guideline_v5;
      Guideline guidelineV5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV5 == null) {
        break missingId;
      }

      id = R.id.guideline_v96;
      Guideline guidelineV96 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV96 == null) {
        break missingId;
      }

      id = R.id.mvpd_bar_logo_landscape;
      ImageView mvpdBarLogoLandscape = ViewBindings.findChildViewById(rootView, id);
      if (mvpdBarLogoLandscape == null) {
        break missingId;
      }

      id = R.id.persistent_player_close;
      ImageButton persistentPlayerClose = ViewBindings.findChildViewById(rootView, id);
      if (persistentPlayerClose == null) {
        break missingId;
      }

      id = R.id.persistent_player_highlight_backward;
      ImageButton persistentPlayerHighlightBackward = ViewBindings.findChildViewById(rootView, id);
      if (persistentPlayerHighlightBackward == null) {
        break missingId;
      }

      id = R.id.persistent_player_highlight_forward;
      ImageButton persistentPlayerHighlightForward = ViewBindings.findChildViewById(rootView, id);
      if (persistentPlayerHighlightForward == null) {
        break missingId;
      }

      id = R.id.persistent_player_kebab_button;
      ImageView persistentPlayerKebabButton = ViewBindings.findChildViewById(rootView, id);
      if (persistentPlayerKebabButton == null) {
        break missingId;
      }

      id = R.id.persistent_player_kebab_button_click_area;
      View persistentPlayerKebabButtonClickArea = ViewBindings.findChildViewById(rootView, id);
      if (persistentPlayerKebabButtonClickArea == null) {
        break missingId;
      }

      id = R.id.persistent_player_title;
      TextView persistentPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (persistentPlayerTitle == null) {
        break missingId;
      }

      id = R.id.play_pause_container;
      FrameLayout playPauseContainer = ViewBindings.findChildViewById(rootView, id);
      if (playPauseContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fixes the root type that getRoot
      // returns.
      return new ExoPlaybackControlViewBinding((PersistentPlayerControlView) rootView, adsLabel,
          exoDuration, exoLiveLabel, exoPause, exoPlay, exoPosition, exoPositionLive, exoProgress,
          exoProgressLive, guidelineH15, guidelineH47, guidelineH5, guidelineH91, guidelineV11,
          guidelineV4, guidelineV5, guidelineV96, mvpdBarLogoLandscape, persistentPlayerClose,
          persistentPlayerHighlightBackward, persistentPlayerHighlightForward,
          persistentPlayerKebabButton, persistentPlayerKebabButtonClickArea, persistentPlayerTitle,
          playPauseContainer);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. It throws Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying the resource name rather than as a null
    // return, so bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
