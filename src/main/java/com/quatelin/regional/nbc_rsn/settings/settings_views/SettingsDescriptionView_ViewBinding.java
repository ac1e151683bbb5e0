/*
 * Finds the debug_description TextView inside a SettingsDescriptionView and assigns it to
 * debugDescription, then nulls it on unbind. The lookup throws if the id is absent or is not a
 * TextView. A second unbind throws IllegalStateException.
 */
package com.quatelin.regional.nbc_rsn.settings.settings_views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;

public class SettingsDescriptionView_ViewBinding implements Unbinder {
  private SettingsDescriptionView target;

  public SettingsDescriptionView_ViewBinding(SettingsDescriptionView target) {
    this(target, target);
  }

  public SettingsDescriptionView_ViewBinding(SettingsDescriptionView target, View source) {
    this.target = target;

    target.debugDescription = Utils.findRequiredViewAsType(source, R.id.debug_description, "field 'debugDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsDescriptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail.
    this.target = null;

    target.debugDescription = null;
  }
}
