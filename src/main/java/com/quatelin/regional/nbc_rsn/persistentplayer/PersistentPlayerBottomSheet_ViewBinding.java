/*
 * Connects a PersistentPlayerBottomSheet to its layout. The constructor looks up required child
 * views in source and assigns six of them to the sheet's fields. It also attaches debounced click
 * listeners to four other views, and each listener calls one handler method on the sheet. Those
 * four clickable views are kept in fields so unbind can later detach their listeners. unbind may
 * be called only once after construction; it nulls the sheet's fields and removes the listeners so
 * the sheet no longer references the views.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;

public class PersistentPlayerBottomSheet_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private PersistentPlayerBottomSheet target;

  private View cancelView;
  private View muteButtonView;
  private View shareButtonView;
  private View closedCaptionButtonView;

  public PersistentPlayerBottomSheet_ViewBinding(final PersistentPlayerBottomSheet target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, and the quoted string
    // names the field or method in that error.
    target.shareText = Utils.findRequiredViewAsType(source, R.id.kebab_share_text, "field 'shareText'", TextView.class);
    target.muteText = Utils.findRequiredViewAsType(source, R.id.mute_text, "field 'muteText'", TextView.class);
    target.muteIcon = Utils.findRequiredViewAsType(source, R.id.mute_icon, "field 'muteIcon'", ImageView.class);
    target.closedCaptionText = Utils.findRequiredViewAsType(source, R.id.closed_caption_text, "field 'closedCaptionText'", TextView.class);
    target.closedCaptionIcon = Utils.findRequiredViewAsType(source, R.id.closed_caption_icon, "field 'closedCaptionIcon'", ImageView.class);
    target.chromecastView = Utils.findRequiredView(source, R.id.chromecast, "field 'chromecastView'");
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelButtonClicked'");
    cancelView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mute, "method 'muteButtonClicked'");
    muteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.muteButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.kebab_share, "method 'shareButtonClicked'");
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.closed_caption, "method 'closedCaptionClicked'");
    closedCaptionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closedCaptionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PersistentPlayerBottomSheet target = this.target;
    // A repeated unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareText = null;
    target.muteText = null;
    target.muteIcon = null;
    target.closedCaptionText = null;
    target.closedCaptionIcon = null;
    target.chromecastView = null;

    // The anonymous listeners capture the sheet, so removing them stops the views from keeping the
    // sheet reachable.
    cancelView.setOnClickListener(null);
    cancelView = null;
    muteButtonView.setOnClickListener(null);
    muteButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    closedCaptionButtonView.setOnClickListener(null);
    closedCaptionButtonView = null;
  }
}
