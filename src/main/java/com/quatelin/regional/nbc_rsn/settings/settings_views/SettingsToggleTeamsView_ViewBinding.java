/*
 * Finds the "view more" text and icon of a SettingsToggleTeamsView by id and assigns them to
 * viewMoreText and viewMoreIcon, then nulls both on unbind. The text must be a TextView and the
 * icon an ImageView, or construction throws. A second unbind throws.
 */
package com.quatelin.regional.nbc_rsn.settings.settings_views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;

public class SettingsToggleTeamsView_ViewBinding implements Unbinder {
  private SettingsToggleTeamsView target;

  public SettingsToggleTeamsView_ViewBinding(SettingsToggleTeamsView target) {
    this(target, target);
  }

  public SettingsToggleTeamsView_ViewBinding(SettingsToggleTeamsView target, View source) {
    this.target = target;

    // The text is looked up before the icon, so a failure on the icon leaves viewMoreText set.
    target.viewMoreText = Utils.findRequiredViewAsType(source, R.id.setting_view_more_team_text_view, "field 'viewMoreText'", TextView.class);
    target.viewMoreIcon = Utils.findRequiredViewAsType(source, R.id.setting_view_more_team_icon, "field 'viewMoreIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingsToggleTeamsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first so that calling unbind again hits the check above.
    this.target = null;

    target.viewMoreText = null;
    target.viewMoreIcon = null;
  }
}
