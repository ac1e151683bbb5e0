/*
 * Connects DebugFragment to its layout by finding each required view in the source view and
 * storing it in the fragment's fields. It also attaches click and long-click listeners that call
 * the fragment's action methods. Views that carry a listener are also kept here, so that unbind()
 * can detach the listeners later. unbind() clears every field and listener and works only once per
 * binding.
 */
package com.quatelin.regional.nbc_rsn.debug_options;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.podcastplayer.layouts.PodcastDebugItemView;
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsActionableView;
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsDescriptionView;

public class DebugFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), so it also marks whether the bindings are still live.
   */
  private DebugFragment target;

  /**
   * These four views are kept only so their listeners can be removed in unbind(); views that have
   * no listener are stored on the fragment alone.
   */
  private View dataBarOptionView;
  private View dataMenuOptionView;
  private View resetTempPassView;
  private View uaContainerView;

  public DebugFragment_ViewBinding(final DebugFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view has another type;
    // the quoted text only names the field in that error message.
    target.uaChannelId = Utils.findRequiredViewAsType(source, R.id.debug_copy_ua_id, "field 'uaChannelId'", SettingsActionableView.class);
    target.stateContainer = Utils.findRequiredViewAsType(source, R.id.debug_state_container, "field 'stateContainer'", ConstraintLayout.class);
    target.currentConfigState = Utils.findRequiredViewAsType(source, R.id.debug_current_config_state, "field 'currentConfigState'", SettingsDescriptionView.class);
    target.configUrl = Utils.findRequiredViewAsType(source, R.id.debug_configuration_url, "field 'configUrl'", SettingsDescriptionView.class);
    target.uaID = Utils.findRequiredViewAsType(source, R.id.debug_ua_id, "field 'uaID'", SettingsDescriptionView.class);
    // The lookup and the cast are two steps here because the same view also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.debug_data_bar_option, "field 'dataBarOption' and method 'toggleDataBarOption'");
    target.dataBarOption = Utils.castView(view, R.id.debug_data_bar_option, "field 'dataBarOption'", SettingsActionableView.class);
    dataBarOptionView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap calls the toggle
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleDataBarOption();
      }
    });
    view = Utils.findRequiredView(source, R.id.debug_data_menu_option, "field 'dataMenuOption' and method 'toggleDataMenuOption'");
    target.dataMenuOption = Utils.castView(view, R.id.debug_data_menu_option, "field 'dataMenuOption'", SettingsActionableView.class);
    dataMenuOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleDataMenuOption();
      }
    });
    target.podcastItemOne = Utils.findRequiredViewAsType(source, R.id.debug_podcast_option_one, "field 'podcastItemOne'", PodcastDebugItemView.class);
    target.podcastItemTwo = Utils.findRequiredViewAsType(source, R.id.debug_podcast_option_two, "field 'podcastItemTwo'", PodcastDebugItemView.class);
    target.CCPAText = Utils.findRequiredViewAsType(source, R.id.ccpa_value, "field 'CCPAText'", SettingsDescriptionView.class);
    // This view gets a listener but no field on the fragment.
    view = Utils.findRequiredView(source, R.id.debug_reset_temp_pass, "method 'resetTempPass'");
    resetTempPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetTempPass();
      }
    });
    view = Utils.findRequiredView(source, R.id.debug_ua_container, "method 'copyUAId'");
    uaContainerView = view;
    // This long-click listener is not debounced, and the boolean returned by copyUAId decides
    // whether the long click is consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.copyUAId();
      }
    });
  }

  @Override
  public void unbind() {
    DebugFragment target = this.target;
    // A second call to unbind() fails here instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uaChannelId = null;
    target.stateContainer = null;
    target.currentConfigState = null;
    target.configUrl = null;
    target.uaID = null;
    target.dataBarOption = null;
    target.dataMenuOption = null;
    target.podcastItemOne = null;
    target.podcastItemTwo = null;
    target.CCPAText = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // anonymous classes that capture target.
    dataBarOptionView.setOnClickListener(null);
    dataBarOptionView = null;
    dataMenuOptionView.setOnClickListener(null);
    dataMenuOptionView = null;
    resetTempPassView.setOnClickListener(null);
    resetTempPassView = null;
    uaContainerView.setOnLongClickListener(null);
    uaContainerView = null;
  }
}
