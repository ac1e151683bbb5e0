/*
 * Binds the body text view on top of the base date and time bindings. It keeps its own target
 * reference, separate from the base class's reference.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;

public class ViewHolderTypeBodyText_ViewBinding extends ViewHolderEditorialTypeBase_ViewBinding {
  private ViewHolderTypeBodyText target;

  public ViewHolderTypeBodyText_ViewBinding(ViewHolderTypeBodyText target, View source) {
    super(target, source);

    this.target = target;

    target.displayText = Utils.findRequiredViewAsType(source, R.id.displayText, "field 'displayText'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderTypeBodyText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.displayText = null;

    // The subclass field is cleared first; the base unbind then clears date and time and runs its
    // own once-only check.
    super.unbind();
  }
}
