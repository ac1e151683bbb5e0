/*
 * Looks up the Twitter view holder's root constraint layout and tweet frame layout in the item
 * view and assigns them to the holder, after the base binding has bound its shared views; unbind
 * clears both fields before the base clears its own.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;

public class ViewHolderTypeTwitter_ViewBinding extends ViewHolderEditorialTypeBase_ViewBinding {
  private ViewHolderTypeTwitter target;

  public ViewHolderTypeTwitter_ViewBinding(ViewHolderTypeTwitter target, View source) {
    super(target, source);

    this.target = target;

    target.rootConstraintLayout = Utils.findRequiredViewAsType(source, R.id.component_editorial_twitter_root_constraint_layout, "field 'rootConstraintLayout'", ConstraintLayout.class);
    target.twitterFrameLayout = Utils.findRequiredViewAsType(source, R.id.component_editorial_twitter_frame_layout, "field 'twitterFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolderTypeTwitter target = this.target;
    // The first unbind call nulls target, so any second call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootConstraintLayout = null;
    target.twitterFrameLayout = null;

    super.unbind();
  }
}
