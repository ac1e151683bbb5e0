/*
 * Binds the more_teams_footer layout, which exposes no child views, so the binding only wraps its
 * ConstraintLayout root. inflate creates the layout and delegates to bind, which checks for null
 * and casts.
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

/**
 * A view binding class for the more_teams_footer layout.
 */
public final class MoreTeamsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MoreTeamsFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreTeamsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreTeamsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.more_teams_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreTeamsFooterBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this explicit check is what rejects a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MoreTeamsFooterBinding((ConstraintLayout) rootView);
  }
}
