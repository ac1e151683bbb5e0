/*
 * Binds a MediaSettingsFragment to its layout. The constructor looks up each required child view
 * in the source view and stores it on the fragment's fields. For the back, exit and four toggle
 * views it also attaches debounced click listeners that call matching fragment methods. These six
 * clickable views are kept in this object's own fields so unbind can detach their listeners later.
 * unbind clears the fragment's view fields and those listeners, and calling it a second time
 * throws.
 */
package com.quatelin.regional.nbc_rsn.settings.media_settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsActionableView;
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsHeadingView;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and release every bound
 * view through one unbind call.
 */
public class MediaSettingsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is also how a repeated unbind is
   * detected.
   */
  private MediaSettingsFragment target;

  /**
   * The six view fields below are kept only so unbind can remove the click listeners attached in
   * the constructor.
   */
  private View view2131297637;

  private View view2131297457;

  private View view2131296592;

  private View view2131296459;

  private View view2131297610;

  private View view2131296368;

  public MediaSettingsFragment_ViewBinding(final MediaSettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, and the quoted text names the field in that error.
    target.rootNestedScrollView = Utils.findRequiredViewAsType(source, R.id.root_nested_scroll_view, "field 'rootNestedScrollView'", NestedScrollView.class);
    target.rootLinearLayout = Utils.findRequiredViewAsType(source, R.id.root_linear_layout, "field 'rootLinearLayout'", LinearLayout.class);
    // A view with a click handler is first found as a plain View, then cast for the field, and the
    // same reference is saved for listener removal.
    view = Utils.findRequiredView(source, R.id.back_image_view, "field 'backImageView' and method 'goBackToSettings'");
    target.backImageView = Utils.castView(view, R.id.back_image_view, "field 'backImageView'", ImageView.class);
    view2131297637 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls goBackToSettings once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBackToSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_image_view, "field 'exitImageView' and method 'exitMediaSettingsFragment'");
    target.exitImageView = Utils.castView(view, R.id.exit_image_view, "field 'exitImageView'", ImageView.class);
    view2131297457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitMediaSettingsFragment();
      }
    });
    target.mediaSettingsHeaderTextView = Utils.findRequiredViewAsType(source, R.id.media_settings_header_text_view, "field 'mediaSettingsHeaderTextView'", TextView.class);
    // Heading and message views get no listener, so only their references are bound and nothing
    // needs undoing for them beyond nulling the field.
    target.cdlsHeadingView = Utils.findRequiredViewAsType(source, R.id.cellular_data_for_live_stream_heading_view, "field 'cdlsHeadingView'", SettingsHeadingView.class);
    view = Utils.findRequiredView(source, R.id.cellular_data_for_live_stream_actionable_view, "field 'cdlsActionableView' and method 'toggleCellularDataLiveStream'");
    target.cdlsActionableView = Utils.castView(view, R.id.cellular_data_for_live_stream_actionable_view, "field 'cdlsActionableView'", SettingsActionableView.class);
    view2131296592 = view;
    // The clicked view p0 is not passed on, so toggleCellularDataLiveStream works only from the
    // fragment's own state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleCellularDataLiveStream();
      }
    });
    target.acdlsMessageTextView = Utils.findRequiredViewAsType(source, R.id.allow_cellular_data_for_live_stream_message_text_view, "field 'acdlsMessageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auto_play_live_games_actionable_view, "field 'aplgActionableView' and method 'toggleAutoPlayLiveGames'");
    target.aplgActionableView = Utils.castView(view, R.id.auto_play_live_games_actionable_view, "field 'aplgActionableView'", SettingsActionableView.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleAutoPlayLiveGames();
      }
    });
    target.cdmsHeadingView = Utils.findRequiredViewAsType(source, R.id.cellular_data_for_media_steam_heading_view, "field 'cdmsHeadingView'", SettingsHeadingView.class);
    view = Utils.findRequiredView(source, R.id.cellular_data_for_media_steam_actionable_view, "field 'cdmsActionableView' and method 'toggleCellularDataForMediaStream'");
    target.cdmsActionableView = Utils.castView(view, R.id.cellular_data_for_media_steam_actionable_view, "field 'cdmsActionableView'", SettingsActionableView.class);
    view2131297610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleCellularDataForMediaStream();
      }
    });
    target.acdmsMessageTextView = Utils.findRequiredViewAsType(source, R.id.allow_cellular_data_for_media_steam_message_text_view, "field 'acdmsMessageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auto_play_videos_actionable_view, "field 'apvActionableView' and method 'toggleAutoPlayVideos'");
    target.apvActionableView = Utils.castView(view, R.id.auto_play_videos_actionable_view, "field 'apvActionableView'", SettingsActionableView.class);
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleAutoPlayVideos();
      }
    });
  }

  @Override
  public void unbind() {
    MediaSettingsFragment target = this.target;
    // target is nulled just below, so a second unbind fails here instead of clearing fields on a
    // fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the guard above still holds if a later step throws
    // part-way.
    this.target = null;

    // Nulling the fragment's fields stops it from keeping these views reachable after the binding
    // is released.
    target.rootNestedScrollView = null;
    target.rootLinearLayout = null;
    target.backImageView = null;
    target.exitImageView = null;
    target.mediaSettingsHeaderTextView = null;
    target.cdlsHeadingView = null;
    target.cdlsActionableView = null;
    target.acdlsMessageTextView = null;
    target.aplgActionableView = null;
    target.cdmsHeadingView = null;
    target.cdmsActionableView = null;
    target.acdmsMessageTextView = null;
    target.apvActionableView = null;

    // Each listener captured target, so removing it breaks the path from the view back to the
    // fragment. After that the stored view reference is dropped.
    view2131297637.setOnClickListener(null);
    view2131297637 = null;
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131297610.setOnClickListener(null);
    view2131297610 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
  }
}
