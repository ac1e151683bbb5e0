/*
 * ButterKnife binding for a Landscape layout. The constructor looks up each required child view in
 * source by id and stores the typed views into the target's fields. It also wires three click
 * areas to target methods through debouncing listeners. Views that get listeners are also kept
 * here so unbind can detach them. unbind clears the target's fields and listeners and may run only
 * once per binding.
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

public class Landscape_ViewBinding implements Unbinder {
  private Landscape target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View signInToWatchIconView;

  private View expiredButtonView;

  private View kebabButtonClickAreaView;

  public Landscape_ViewBinding(final Landscape target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.persistentPlayerView = Utils.findRequiredViewAsType(source, R.id.persistent_player_view, "field 'persistentPlayerView'", PersistentPlayerView.class);
    target.chromecastConnectedLayout = Utils.findRequiredView(source, R.id.chromecast_connected_layout, "field 'chromecastConnectedLayout'");
    target.chromecastPauseBtn = Utils.findRequiredViewAsType(source, R.id.chromecast_pause_btn, "field 'chromecastPauseBtn'", ImageView.class);
    target.chromecastPlayBtn = Utils.findRequiredViewAsType(source, R.id.chromecast_play_btn, "field 'chromecastPlayBtn'", ImageView.class);
    target.chromecastImage = Utils.findRequiredViewAsType(source, R.id.chromecast_image, "field 'chromecastImage'", ImageView.class);
    target.chromecastKebab = Utils.findRequiredViewAsType(source, R.id.chromecast_kebab, "field 'chromecastKebab'", ImageButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sign_in_to_watch_icon, "method 'signInToWatch'");
    signInToWatchIconView = view;
    // The debouncing listener briefly ignores further clicks after handling one, so rapid taps do
    // not call signInToWatch repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInToWatch();
      }
    });
    // The expired button leads to the same signInToWatch method as the sign-in icon.
    view = Utils.findRequiredView(source, R.id.expired_button, "method 'signInToWatch'");
    expiredButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInToWatch();
      }
    });
    // Only this binding wires a kebab click area; the Medium binding has none.
    view = Utils.findRequiredView(source, R.id.persistent_player_kebab_button_click_area, "method 'openKebabMenu'");
    kebabButtonClickAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openKebabMenu();
      }
    });
  }

  @Override
  public void unbind() {
    Landscape target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.persistentPlayerView = null;
    target.chromecastConnectedLayout = null;
    target.chromecastPauseBtn = null;
    target.chromecastPlayBtn = null;
    target.chromecastImage = null;
    target.chromecastKebab = null;

    // Listeners are detached before the references are dropped, so these views no longer call into
    // the unbound target.
    signInToWatchIconView.setOnClickListener(null);
    signInToWatchIconView = null;
    expiredButtonView.setOnClickListener(null);
    expiredButtonView = null;
    kebabButtonClickAreaView.setOnClickListener(null);
    kebabButtonClickAreaView = null;
  }
}
