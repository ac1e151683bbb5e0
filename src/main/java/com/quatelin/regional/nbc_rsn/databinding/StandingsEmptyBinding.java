/*
 * Wraps an inflated standings_empty tree that has no required child views. The binding therefore
 * only carries the root, obtained by inflating the layout or by passing a root to bind.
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
 * Binding class for the standings_empty layout, which exposes only its root view.
 */
public final class StandingsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private StandingsEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with false and attaches afterwards. A true attachToParent needs a non-null parent, or
   * addView throws.
   */
  @NonNull
  public static StandingsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.standings_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingsEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only input this method checks explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a ConstraintLayout.
    return new StandingsEmptyBinding((ConstraintLayout) rootView);
  }
}
