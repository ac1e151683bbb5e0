/*
 * Binds a layout whose root ConstraintLayout is the only view it exposes; there are no child
 * fields, and bind performs no lookups. The inflate overloads create the tree and pass it to bind,
 * which fails only on a null root or on a root of another class.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatelin.regional.nbc_rsn.R;

public final class ComponentEditorialTypeFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ComponentEditorialTypeFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEditorialTypeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEditorialTypeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.component_editorial_type_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEditorialTypeFooterBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is the only thing that stops a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentEditorialTypeFooterBinding((ConstraintLayout) rootView);
  }
}
