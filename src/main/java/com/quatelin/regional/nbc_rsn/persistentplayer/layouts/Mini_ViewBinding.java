/*
 * Binds only the persistent player view of a Mini layout, found in source by id, and unbind nulls
 * that field; a second unbind throws because target is already cleared.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.layouts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.persistentplayer.view.PersistentPlayerView;

public class Mini_ViewBinding implements Unbinder {
  private Mini target;

  public Mini_ViewBinding(Mini target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a PersistentPlayerView.
    target.persistentPlayerView = Utils.findRequiredViewAsType(source, R.id.persistent_player_view, "field 'persistentPlayerView'", PersistentPlayerView.class);
  }

  @Override
  public void unbind() {
    Mini target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.persistentPlayerView = null;
  }
}
