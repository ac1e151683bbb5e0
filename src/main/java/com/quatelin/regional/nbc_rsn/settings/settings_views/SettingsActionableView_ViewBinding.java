/*
 * Looks up the child views of a SettingsActionableView by resource id, stores them in its fields,
 * and clears those fields again on unbind. The one-argument constructor searches the target view
 * itself, while the two-argument one searches the given source view. Each lookup is required, so a
 * missing id or a view of the wrong type makes construction throw. Unbind works once, and any
 * later call throws.
 */
package com.quatelin.regional.nbc_rsn.settings.settings_views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;

public class SettingsActionableView_ViewBinding implements Unbinder {
  private SettingsActionableView target;

  public SettingsActionableView_ViewBinding(SettingsActionableView target) {
    this(target, target);
  }

  public SettingsActionableView_ViewBinding(SettingsActionableView target, View source) {
    this.target = target;

    // Lookups run top to bottom, so if one throws, the fields assigned before it stay set on the
    // target.
    target.textView = Utils.findRequiredViewAsType(source, R.id.actionable_description, "field 'textView'", TextView.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.toggle_button, "field 'toggleButton'", SettingsToggleButton.class);
    target.functionButton = Utils.findRequiredViewAsType(source, R.id.icon_container, "field 'functionButton'", LinearLayout.class);
    target.subDescription = Utils.findRequiredViewAsType(source, R.id.actionable_sub_description, "field 'subDescription'", TextView.class);
    target.functionIcon = Utils.findRequiredViewAsType(source, R.id.function_icon, "field 'functionIcon'", ImageView.class);
    // line is fetched as a plain View, so only its presence is checked and not its type.
    target.line = Utils.findRequiredView(source, R.id.setting_actionable_line, "field 'line'");
  }

  @Override
  public void unbind() {
    SettingsActionableView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields so that a repeated unbind reaches the
    // IllegalStateException above.
    this.target = null;

    target.textView = null;
    target.toggleButton = null;
    target.functionButton = null;
    target.subDescription = null;
    target.functionIcon = null;
    target.line = null;
  }
}
