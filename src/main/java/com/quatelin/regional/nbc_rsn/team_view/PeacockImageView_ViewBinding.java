/*
 * Binds the image and placeholder widgets of a peacock image view by id and clears them on unbind.
 * Both lookups are required and fail when an id is missing.
 */
package com.quatelin.regional.nbc_rsn.team_view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;

public class PeacockImageView_ViewBinding implements Unbinder {
  private PeacockImageView target;

  public PeacockImageView_ViewBinding(PeacockImageView target) {
    // The one-argument form searches the view's own children by passing the view as both target
    // and source.
    this(target, target);
  }

  public PeacockImageView_ViewBinding(PeacockImageView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image_or_gif, "field 'image'", ImageView.class);
    target.peacock = Utils.findRequiredViewAsType(source, R.id.peacock_place_holder, "field 'peacock'", ImageView.class);
  }

  @Override
  public void unbind() {
    PeacockImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.peacock = null;
  }
}
