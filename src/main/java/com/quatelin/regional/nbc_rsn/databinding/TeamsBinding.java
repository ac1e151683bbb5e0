/*
 * Inflates or wraps the teams layout and exposes its root as containerOfViewpager, plus an
 * EdgeSwipeViewPager child. Both inflate overloads end in bind. bind takes the container from the
 * root, looks up the pager, and either returns the binding or throws a NullPointerException naming
 * the viewpager id.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.common.EdgeSwipeViewPager;

public final class TeamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * containerOfViewpager and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerOfViewpager;

  @NonNull
  public final EdgeSwipeViewPager viewpager;

  private TeamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerOfViewpager, @NonNull EdgeSwipeViewPager viewpager) {
    this.rootView = rootView;
    this.containerOfViewpager = containerOfViewpager;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the inflater from attaching the view, while the parent still supplies layout
    // params. When attachToParent is true, addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The container is cast from the root rather than searched for, so a non-ConstraintLayout
      // root throws ClassCastException before the pager is checked.
      ConstraintLayout containerOfViewpager = (ConstraintLayout) rootView;

      id = R.id.viewpager;
      // A view with this id that is not an EdgeSwipeViewPager fails the cast here rather than
      // taking the missing-id path.
      EdgeSwipeViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new TeamsBinding((ConstraintLayout) rootView, containerOfViewpager, viewpager);
    }
    // The only id that can reach this line is viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
