/*
 * Finds the button image and its background image inside a SettingsToggleButton, assigns them to
 * its fields, and nulls both on unbind. Both lookups are required ImageView lookups, so a missing
 * id or a different view type throws during construction.
 */
package com.quatelin.regional.nbc_rsn.settings.settings_views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;

public class SettingsToggleButton_ViewBinding implements Unbinder {
  private SettingsToggleButton target;

  public SettingsToggleButton_ViewBinding(SettingsToggleButton target) {
    this(target, target);
  }

  public SettingsToggleButton_ViewBinding(SettingsToggleButton target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", ImageView.class);
    // Runs after the button lookup, so if this one fails, button is already assigned.
    target.buttonBackground = Utils.findRequiredViewAsType(source, R.id.button_background, "field 'buttonBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingsToggleButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeat unbind throw IllegalStateException.
    this.target = null;

    target.button = null;
    target.buttonBackground = null;
  }
}
