/*
 * Wraps an ad layout whose root LinearLayout is also its only exposed child, so the container
 * field and getRoot return the same object. bind does no id lookups, so it cannot fail on a
 * missing view, only on a null root or a root that is not a LinearLayout.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatelin.regional.nbc_rsn.R;

public final class ComponentEditorialRegularAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout regularAdContainerLinearLayout;

  private ComponentEditorialRegularAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout regularAdContainerLinearLayout) {
    this.rootView = rootView;
    this.regularAdContainerLinearLayout = regularAdContainerLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEditorialRegularAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEditorialRegularAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.component_editorial_regular_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEditorialRegularAdBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView here and casting null succeeds, so without this check a
    // binding holding null would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, obtained by a cast rather than a lookup, so a root of
    // another class throws ClassCastException.
    LinearLayout regularAdContainerLinearLayout = (LinearLayout) rootView;

    return new ComponentEditorialRegularAdBinding((LinearLayout) rootView,
        regularAdContainerLinearLayout);
  }
}
