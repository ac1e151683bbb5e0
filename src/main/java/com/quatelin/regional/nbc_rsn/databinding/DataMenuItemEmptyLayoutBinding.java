/*
 * Binds a layout that exposes nothing but its ConstraintLayout root. Both inflate overloads reach
 * bind, which checks for null and casts, so there are no child lookups and no missing-view error.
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

public final class DataMenuItemEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dataMenuItemEmptyRootConstraintLayout;

  private DataMenuItemEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dataMenuItemEmptyRootConstraintLayout) {
    this.rootView = rootView;
    this.dataMenuItemEmptyRootConstraintLayout = dataMenuItemEmptyRootConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataMenuItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataMenuItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here; attaching is done manually below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.data_menu_item_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataMenuItemEmptyLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this check and the cast below are the only checks bind makes. A
    // null root throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the stored root are one object. A root that is not a ConstraintLayout throws
    // ClassCastException at this cast.
    ConstraintLayout dataMenuItemEmptyRootConstraintLayout = (ConstraintLayout) rootView;

    return new DataMenuItemEmptyLayoutBinding((ConstraintLayout) rootView,
        dataMenuItemEmptyRootConstraintLayout);
  }
}
