/*
 * Binds the date and time text views shared by the editorial view holders, and clears them again
 * on unbind. Subclass bindings call this constructor first and call unbind last.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;

public class ViewHolderEditorialTypeBase_ViewBinding implements Unbinder {
  private ViewHolderEditorialTypeBase target;

  public ViewHolderEditorialTypeBase_ViewBinding(ViewHolderEditorialTypeBase target, View source) {
    this.target = target;

    // Optional lookups leave date or time null when a row layout lacks that id, so holder code
    // must tolerate null here.
    target.date = Utils.findOptionalViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findOptionalViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderEditorialTypeBase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws here because target is already null.
    this.target = null;

    target.date = null;
    target.time = null;
  }
}
