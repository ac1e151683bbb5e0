/*
 * Looks up fifteen child views by resource id inside a source view and stores each one, cast to
 * its expected type, into a field of a PersistentPlayerView. Calling unbind later sets those same
 * fields back to null. Each binding is meant to be constructed once and unbound once, and a second
 * unbind throws.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.persistentplayer.switchscreen.SwitchScreenView;
import com.quatelin.regional.nbc_rsn.persistentplayer.view.temppass.CountDownContainer;

public class PersistentPlayerView_ViewBinding implements Unbinder {
  /**
   * The view whose fields are filled in. It becomes null after unbind, and that null is what marks
   * the binding as already cleared.
   */
  private PersistentPlayerView target;

  public PersistentPlayerView_ViewBinding(PersistentPlayerView target) {
    // Searches for the child views inside the target itself, so the target must already hold its
    // inflated layout when this runs.
    this(target, target);
  }

  public PersistentPlayerView_ViewBinding(PersistentPlayerView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another type,
    // and the quoted text names the field in that error. Every view listed here must therefore
    // exist in the layout.
    target.exoPlayerView = Utils.findRequiredViewAsType(source, R.id.exo_player_view, "field 'exoPlayerView'", PlayerView.class);
    target.primetimePlayerView = Utils.findRequiredViewAsType(source, R.id.primetime_player_view, "field 'primetimePlayerView'", FrameLayout.class);
    target.tempPassCountdownContainer = Utils.findRequiredViewAsType(source, R.id.temp_pass_countdown_container, "field 'tempPassCountdownContainer'", CountDownContainer.class);
    target.signInToWatchOverlayBackground = Utils.findRequiredViewAsType(source, R.id.sign_in_to_watch_overlay_background, "field 'signInToWatchOverlayBackground'", ImageView.class);
    target.tempPassExpiredContainer = Utils.findRequiredViewAsType(source, R.id.temp_pass_expired_container, "field 'tempPassExpiredContainer'", ConstraintLayout.class);
    target.highlightBackward = Utils.findRequiredViewAsType(source, R.id.persistent_player_highlight_backward, "field 'highlightBackward'", ImageButton.class);
    target.highlightForward = Utils.findRequiredViewAsType(source, R.id.persistent_player_highlight_forward, "field 'highlightForward'", ImageButton.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.persistent_player_title, "field 'titleView'", TextView.class);
    // The field name and the layout id differ here, so renaming either one means updating this
    // line.
    target.switchScreenView = Utils.findRequiredViewAsType(source, R.id.video_drawer, "field 'switchScreenView'", SwitchScreenView.class);
    target.backgroundThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.persistent_player_background_thumbnail_view, "field 'backgroundThumbnailImageView'", ImageView.class);
    target.standalonePlayButton = Utils.findRequiredViewAsType(source, R.id.standalone_play_button, "field 'standalonePlayButton'", ImageButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.persistent_player_progress, "field 'progressBar'", PersistentPlayerProgressBar.class);
    target.signInToWatchClose = Utils.findRequiredViewAsType(source, R.id.sign_in_to_watch_close, "field 'signInToWatchClose'", ImageButton.class);
    target.previewHasEndedTextView = Utils.findRequiredViewAsType(source, R.id.preview_has_ended, "field 'previewHasEndedTextView'", TextView.class);
    target.continueWatchingTextView = Utils.findRequiredViewAsType(source, R.id.continue_watching, "field 'continueWatchingTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the views can still be reset
    // below.
    PersistentPlayerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means a repeated unbind hits the check above and throws, instead of
    // running the clearing again.
    this.target = null;

    // Nulling each field stops the target from keeping references to views it no longer uses.
    target.exoPlayerView = null;
    target.primetimePlayerView = null;
    target.tempPassCountdownContainer = null;
    target.signInToWatchOverlayBackground = null;
    target.tempPassExpiredContainer = null;
    target.highlightBackward = null;
    target.highlightForward = null;
    target.titleView = null;
    target.switchScreenView = null;
    target.backgroundThumbnailImageView = null;
    target.standalonePlayButton = null;
    target.progressBar = null;
    target.signInToWatchClose = null;
    target.previewHasEndedTextView = null;
    target.continueWatchingTextView = null;
  }
}
