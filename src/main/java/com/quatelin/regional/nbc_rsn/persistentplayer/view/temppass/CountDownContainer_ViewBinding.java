/*
 * Wires a CountDownContainer's two text views from its layout when constructed, and detaches them
 * again when unbind is called.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.view.temppass;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;

public class CountDownContainer_ViewBinding implements Unbinder {
  private CountDownContainer target;

  public CountDownContainer_ViewBinding(CountDownContainer target) {
    // The container is its own view root, so both of its fields are looked up among the
    // container's own children.
    this(target, target);
  }

  public CountDownContainer_ViewBinding(CountDownContainer target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these ids fails here instead of later.
    target.tempPassTimeRemaining = Utils.findRequiredViewAsType(source, R.id.temp_pass_time_remaining, "field 'tempPassTimeRemaining'", TextView.class);
    target.tempPassPreview = Utils.findRequiredViewAsType(source, R.id.temp_pass_preview, "field 'tempPassPreview'", TextView.class);
  }

  @Override
  public void unbind() {
    CountDownContainer target = this.target;
    // A second unbind call is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tempPassTimeRemaining = null;
    target.tempPassPreview = null;
  }
}
