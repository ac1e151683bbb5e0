/*
 * Finds the background image, the label and the gradient of a SettingsHeaderView by id and stores
 * them in its fields, then nulls them on unbind. Each lookup is required and type-checked, so a
 * missing view or a wrong type throws during construction. A second unbind throws.
 */
package com.quatelin.regional.nbc_rsn.settings.settings_views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;

public class SettingsHeaderView_ViewBinding implements Unbinder {
  private SettingsHeaderView target;

  public SettingsHeaderView_ViewBinding(SettingsHeaderView target) {
    this(target, target);
  }

  public SettingsHeaderView_ViewBinding(SettingsHeaderView target, View source) {
    this.target = target;

    target.settingsBackground = Utils.findRequiredViewAsType(source, R.id.setting_background, "field 'settingsBackground'", ImageView.class);
    target.settingLabel = Utils.findRequiredViewAsType(source, R.id.settings_label, "field 'settingLabel'", TextView.class);
    // The gradient field is read from the setting_background_container id, so that id must be an
    // ImageView in the layout or this lookup throws.
    target.gradient = Utils.findRequiredViewAsType(source, R.id.setting_background_container, "field 'gradient'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingsHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields so that a repeat call is caught by the check above.
    this.target = null;

    target.settingsBackground = null;
    target.settingLabel = null;
    target.gradient = null;
  }
}
