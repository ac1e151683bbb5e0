/*
 * Binds the fab menu fragment's views, found by id in its root view, onto the fragment's fields:
 * the team recycler view, menu layout, version label, white filter, the sponsorship ad views and
 * the transition views. The constructor does every lookup at once, and the findRequiredView
 * helpers throw if an id is absent or, for the typed ones, if the view is of another class, naming
 * the field in the message. unbind can run at most once and nulls every field, so the fragment
 * holds no views after that call.
 */
package com.quatelin.regional.nbc_rsn.fabigation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.fabigation.view.FabMenuNormalTransitionView;

public class FabMenuFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, which is how a repeated unbind call is
   * detected.
   */
  private FabMenuFragment target;

  public FabMenuFragment_ViewBinding(FabMenuFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.team_recycler_view, "field 'recyclerView'", FabMenuRecyclerView.class);
    // menuLayout, whiteFilter, the ad colour background, the placeholder and the transition
    // background are bound as plain View, so no class check is done for them.
    target.menuLayout = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout'");
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.whiteFilter = Utils.findRequiredView(source, R.id.white_filter, "field 'whiteFilter'");
    target.sponsorshipsAdMainContainerConstraintLayout = Utils.findRequiredViewAsType(source, R.id.fab_menu_sponsorships_ad_main_container_constraint_layout, "field 'sponsorshipsAdMainContainerConstraintLayout'", ConstraintLayout.class);
    target.sponsorshipsAdColorBackgroundView = Utils.findRequiredView(source, R.id.fab_menu_sponsorships_ad_color_background_view, "field 'sponsorshipsAdColorBackgroundView'");
    target.sponsorshipsAdInnerContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.fab_menu_sponsorships_ad_inner_container_linear_layout, "field 'sponsorshipsAdInnerContainerLinearLayout'", LinearLayout.class);
    target.sponsorshipsAdTitleTextView = Utils.findRequiredViewAsType(source, R.id.fab_menu_sponsorships_ad_title_text_view, "field 'sponsorshipsAdTitleTextView'", TextView.class);
    target.sponsorshipsAdContainerFrameLayout = Utils.findRequiredViewAsType(source, R.id.fab_menu_sponsorships_ad_container_frame_layout, "field 'sponsorshipsAdContainerFrameLayout'", FrameLayout.class);
    target.transitionViewAdOuterContainerPlaceholderView = Utils.findRequiredView(source, R.id.transition_view_ad_outer_container_placeholder_view, "field 'transitionViewAdOuterContainerPlaceholderView'");
    target.transitionViewBackgroundView = Utils.findRequiredView(source, R.id.transition_view_background, "field 'transitionViewBackgroundView'");
    target.normalTransitionView = Utils.findRequiredViewAsType(source, R.id.normal_transition_view, "field 'normalTransitionView'", FabMenuNormalTransitionView.class);
    target.transitionViewColorContainer = Utils.findRequiredViewAsType(source, R.id.transition_view_color, "field 'transitionViewColorContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FabMenuFragment target = this.target;
    // Throws instead of ignoring a second call, so a double unbind fails at once rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the view tree, so those views can be
    // collected once the fragment's view is gone.
    target.recyclerView = null;
    target.menuLayout = null;
    target.version = null;
    target.whiteFilter = null;
    target.sponsorshipsAdMainContainerConstraintLayout = null;
    target.sponsorshipsAdColorBackgroundView = null;
    target.sponsorshipsAdInnerContainerLinearLayout = null;
    target.sponsorshipsAdTitleTextView = null;
    target.sponsorshipsAdContainerFrameLayout = null;
    target.transitionViewAdOuterContainerPlaceholderView = null;
    target.transitionViewBackgroundView = null;
    target.normalTransitionView = null;
    target.transitionViewColorContainer = null;
  }
}
