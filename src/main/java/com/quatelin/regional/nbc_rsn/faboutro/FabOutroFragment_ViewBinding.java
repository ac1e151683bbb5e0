/*
 * Binds the fab outro fragment's layout onto its fields. These are the root layout with four
 * guidelines, the background image, the top success block with its own guideline, logo and label,
 * a relative layout used as a moving bottom guideline, and the middle and bottom text blocks. Each
 * lookup uses findRequiredViewAsType, so every id must exist and hold the declared class, or
 * construction throws with the field name in the message. unbind clears all fields once, and a
 * second call throws.
 */
package com.quatelin.regional.nbc_rsn.faboutro;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;

public class FabOutroFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null after unbind, which marks the binding as cleared.
   */
  private FabOutroFragment target;

  public FabOutroFragment_ViewBinding(FabOutroFragment target, View source) {
    this.target = target;

    target.rootConstraintLayout = Utils.findRequiredViewAsType(source, R.id.fab_outro_root_constraint_layout, "field 'rootConstraintLayout'", ConstraintLayout.class);
    // The root guidelines are typed as Guideline, so each id must point at a Guideline element in
    // the layout, not just any view.
    target.rootGuidelineV03 = Utils.findRequiredViewAsType(source, R.id.root_guideline_v03, "field 'rootGuidelineV03'", Guideline.class);
    target.rootGuidelineV97 = Utils.findRequiredViewAsType(source, R.id.root_guideline_v97, "field 'rootGuidelineV97'", Guideline.class);
    target.rootGuidelineH03 = Utils.findRequiredViewAsType(source, R.id.root_guideline_h03, "field 'rootGuidelineH03'", Guideline.class);
    target.rootGuidelineH97 = Utils.findRequiredViewAsType(source, R.id.root_guideline_h97, "field 'rootGuidelineH97'", Guideline.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.fab_outro_background_image_view, "field 'backgroundImageView'", ImageView.class);
    target.topSuccessRootConstraintLayout = Utils.findRequiredViewAsType(source, R.id.fab_outro_top_success_root_constraint_layout, "field 'topSuccessRootConstraintLayout'", ConstraintLayout.class);
    target.topSuccessGuidelineH30 = Utils.findRequiredViewAsType(source, R.id.fab_outro_top_success_guideline_h30, "field 'topSuccessGuidelineH30'", Guideline.class);
    target.topSuccessLogoImageView = Utils.findRequiredViewAsType(source, R.id.fab_outro_top_success_logo_image_view, "field 'topSuccessLogoImageView'", ImageView.class);
    target.topSuccessLabelTextView = Utils.findRequiredViewAsType(source, R.id.fab_outro_top_success_label_text_view, "field 'topSuccessLabelTextView'", TextView.class);
    // This field is bound as a RelativeLayout despite its name. Changing that element to another
    // view class in the layout would make this lookup throw.
    target.rootVirtualBottomMovingGuidelineRelativeLayout = Utils.findRequiredViewAsType(source, R.id.root_virtual_bottom_moving_guideline_relative_layout, "field 'rootVirtualBottomMovingGuidelineRelativeLayout'", RelativeLayout.class);
    target.middleContentRootConstraintLayout = Utils.findRequiredViewAsType(source, R.id.fab_outro_middle_content_root_constraint_layout, "field 'middleContentRootConstraintLayout'", ConstraintLayout.class);
    target.middleContentLeftTextView = Utils.findRequiredViewAsType(source, R.id.fab_outro_middle_content_left_text_view, "field 'middleContentLeftTextView'", TextView.class);
    target.middleContentRightTextView = Utils.findRequiredViewAsType(source, R.id.fab_outro_middle_content_right_text_view, "field 'middleContentRightTextView'", TextView.class);
    target.bottomContentRootConstraintLayout = Utils.findRequiredViewAsType(source, R.id.fab_outro_bottom_content_root_constraint_layout, "field 'bottomContentRootConstraintLayout'", ConstraintLayout.class);
    target.bottomContentTextView = Utils.findRequiredViewAsType(source, R.id.fab_outro_bottom_content_text_view, "field 'bottomContentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FabOutroFragment target = this.target;
    // The first unbind sets target to null, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the fragment's hold on the inflated views once the binding is
    // undone.
    target.rootConstraintLayout = null;
    target.rootGuidelineV03 = null;
    target.rootGuidelineV97 = null;
    target.rootGuidelineH03 = null;
    target.rootGuidelineH97 = null;
    target.backgroundImageView = null;
    target.topSuccessRootConstraintLayout = null;
    target.topSuccessGuidelineH30 = null;
    target.topSuccessLogoImageView = null;
    target.topSuccessLabelTextView = null;
    target.rootVirtualBottomMovingGuidelineRelativeLayout = null;
    target.middleContentRootConstraintLayout = null;
    target.middleContentLeftTextView = null;
    target.middleContentRightTextView = null;
    target.bottomContentRootConstraintLayout = null;
    target.bottomContentTextView = null;
  }
}
