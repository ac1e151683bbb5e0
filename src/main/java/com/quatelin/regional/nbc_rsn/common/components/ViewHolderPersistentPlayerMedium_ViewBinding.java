/*
 * Binds the medium persistent player view into a ViewHolderPersistentPlayerMedium and releases it.
 * The constructor looks up the view by id in source and stores it in target.medium, and unbind
 * clears that field.
 */
package com.quatelin.regional.nbc_rsn.common.components;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Medium;

public class ViewHolderPersistentPlayerMedium_ViewBinding implements Unbinder {
  private ViewHolderPersistentPlayerMedium target;

  public ViewHolderPersistentPlayerMedium_ViewBinding(ViewHolderPersistentPlayerMedium target,
      View source) {
    this.target = target;

    // ButterKnife throws here if source has no such view or the view is not a Medium, and the
    // message names field 'medium'.
    target.medium = Utils.findRequiredViewAsType(source, R.id.persistent_player_medium, "field 'medium'", Medium.class);
  }

  @Override
  public void unbind() {
    ViewHolderPersistentPlayerMedium target = this.target;
    // A second unbind call reaches this check and throws, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.medium = null;
  }
}
