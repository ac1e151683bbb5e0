/*
 * Finds three widgets of the team feed fragment by id inside source and assigns them to the
 * fragment, then nulls them again on unbind. Every lookup is required, so a layout that lacks any
 * of these ids fails when the binding is constructed.
 */
package com.quatelin.regional.nbc_rsn.team_feed.template;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenia.pull_to_refresh.RefreshLayout;
import com.quatelin.regional.nbc_rsn.R;

public class TeamFeedFragment_ViewBinding implements Unbinder {
  private TeamFeedFragment target;

  public TeamFeedFragment_ViewBinding(TeamFeedFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'refreshLayout'", RefreshLayout.class);
    target.backgroundFadeTo = Utils.findRequiredViewAsType(source, R.id.teamview_page_background_to_fade_to, "field 'backgroundFadeTo'", LinearLayout.class);
    target.teamViewBackground = Utils.findRequiredViewAsType(source, R.id.team_view_template_coordinator_layout, "field 'teamViewBackground'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TeamFeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw, so each binding can be released
    // only once.
    this.target = null;

    target.refreshLayout = null;
    target.backgroundFadeTo = null;
    target.teamViewBackground = null;
  }
}
