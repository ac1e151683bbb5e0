/*
 * Finds the heading_description TextView in a SettingsHeadingView and assigns it to textView, then
 * nulls it on unbind. The lookup throws if the view is missing or is not a TextView. Unbind may
 * run only once.
 */
package com.quatelin.regional.nbc_rsn.settings.settings_views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;

public class SettingsHeadingView_ViewBinding implements Unbinder {
  private SettingsHeadingView target;

  public SettingsHeadingView_ViewBinding(SettingsHeadingView target) {
    this(target, target);
  }

  public SettingsHeadingView_ViewBinding(SettingsHeadingView target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.heading_description, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsHeadingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw.
    this.target = null;

    target.textView = null;
  }
}
