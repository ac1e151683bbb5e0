/*
 * Connects a TeamSelectorFragment's view fields to the views of an inflated layout, and later
 * clears them. The constructor looks up each view by resource id under the given root and assigns
 * it to the fragment. unbind then drops those references. The two calls must come in that order,
 * and unbind can succeed only once per binding.
 */
package com.quatelin.regional.nbc_rsn.teamselector;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.quatelin.regional.nbc_rsn.R;

public class TeamSelectorFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private TeamSelectorFragment target;

  /**
   * source must be the root view holding every id below; a missing view, or one of the wrong
   * class, makes the lookup throw with the field name in the message.
   */
  public TeamSelectorFragment_ViewBinding(TeamSelectorFragment target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.team_selector_layout, "field 'layout'", ConstraintLayout.class);
    target.trashContainer = Utils.findRequiredViewAsType(source, R.id.trash_container, "field 'trashContainer'", FrameLayout.class);
    // trashcan, hitbox, bgIcon and holdDragLine are bound as plain View, with no cast to a
    // subclass.
    target.trashcan = Utils.findRequiredView(source, R.id.trashcan, "field 'trashcan'");
    target.selectTeamRecyclerView = Utils.findRequiredViewAsType(source, R.id.team_selection_recyclerview, "field 'selectTeamRecyclerView'", RecyclerView.class);
    target.hitbox = Utils.findRequiredView(source, R.id.trashcan_hitbox, "field 'hitbox'");
    target.tvHoldDrag = Utils.findRequiredViewAsType(source, R.id.hold_drag_label, "field 'tvHoldDrag'", TextView.class);
    target.bgIcon = Utils.findRequiredView(source, R.id.icon_background, "field 'bgIcon'");
    target.iconRecyclerView = Utils.findRequiredViewAsType(source, R.id.icon_recyclerview, "field 'iconRecyclerView'", RecyclerView.class);
    target.tvSaveTeams = Utils.findRequiredViewAsType(source, R.id.save_teams, "field 'tvSaveTeams'", TextView.class);
    target.holdDragLine = Utils.findRequiredView(source, R.id.hold_drag_line, "field 'holdDragLine'");
    target.loaderBackgroundRelativeLayout = Utils.findRequiredViewAsType(source, R.id.team_selector_loader_background_relative_layout, "field 'loaderBackgroundRelativeLayout'", RelativeLayout.class);
    target.loadingTextView = Utils.findRequiredViewAsType(source, R.id.loading_text_view, "field 'loadingTextView'", TextView.class);
    target.loaderLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.team_selector_loader_lottie_animation_view, "field 'loaderLottieAnimationView'", LottieAnimationView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.location_progress_circle, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TeamSelectorFragment target = this.target;
    // A second unbind call fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the fragment no longer holds these views after unbinding.
    target.layout = null;
    target.trashContainer = null;
    target.trashcan = null;
    target.selectTeamRecyclerView = null;
    target.hitbox = null;
    target.tvHoldDrag = null;
    target.bgIcon = null;
    target.iconRecyclerView = null;
    target.tvSaveTeams = null;
    target.holdDragLine = null;
    target.loaderBackgroundRelativeLayout = null;
    target.loadingTextView = null;
    target.loaderLottieAnimationView = null;
    target.progressBar = null;
  }
}
