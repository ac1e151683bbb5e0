/*
 * ButterKnife binding for a Medium layout. It looks up required child views by id, stores them
 * into the target's fields and wires two click areas, both to signInToWatch, through debouncing
 * listeners. The views holding listeners are kept so unbind can detach them. unbind nulls the
 * target's fields and may run only once.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.layouts;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.persistentplayer.view.PersistentPlayerView;

public class Medium_ViewBinding implements Unbinder {
  private Medium target;

  private View signInToWatchIconView;

  private View expiredButtonView;

  /**
   * Medium is itself a View holding its children, so it serves as both target and lookup root.
   */
  public Medium_ViewBinding(Medium target) {
    this(target, target);
  }

  public Medium_ViewBinding(final Medium target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type; the
    // quoted text names the field in that error.
    target.persistentPlayerView = Utils.findRequiredViewAsType(source, R.id.persistent_player_view, "field 'persistentPlayerView'", PersistentPlayerView.class);
    target.chromecastConnectedLayout = Utils.findRequiredView(source, R.id.chromecast_connected_layout, "field 'chromecastConnectedLayout'");
    target.chromecastPauseBtn = Utils.findRequiredViewAsType(source, R.id.chromecast_pause_btn, "field 'chromecastPauseBtn'", ImageView.class);
    target.chromecastPlayBtn = Utils.findRequiredViewAsType(source, R.id.chromecast_play_btn, "field 'chromecastPlayBtn'", ImageView.class);
    target.chromecastImage = Utils.findRequiredViewAsType(source, R.id.chromecast_image, "field 'chromecastImage'", ImageView.class);
    target.chromecastKebab = Utils.findRequiredViewAsType(source, R.id.chromecast_kebab, "field 'chromecastKebab'", ImageButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sign_in_to_watch_icon, "method 'signInToWatch'");
    signInToWatchIconView = view;
    // The debouncing listener briefly ignores further clicks after handling one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInToWatch();
      }
    });
    // The expired button and the sign-in icon both call signInToWatch.
    view = Utils.findRequiredView(source, R.id.expired_button, "method 'signInToWatch'");
    expiredButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInToWatch();
      }
    });
  }

  @Override
  public void unbind() {
    Medium target = this.target;
    // Calling unbind again throws, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.persistentPlayerView = null;
    target.chromecastConnectedLayout = null;
    target.chromecastPauseBtn = null;
    target.chromecastPlayBtn = null;
    target.chromecastImage = null;
    target.chromecastKebab = null;

    // Listeners are detached before the views are dropped, so they no longer call into the old
    // target.
    signInToWatchIconView.setOnClickListener(null);
    signInToWatchIconView = null;
    expiredButtonView.setOnClickListener(null);
    expiredButtonView = null;
  }
}
