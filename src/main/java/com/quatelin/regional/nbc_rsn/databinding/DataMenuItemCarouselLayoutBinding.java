/*
 * Wraps an inflated carousel layout whose root is a ConstraintLayout and exposes its view pager as
 * a typed field. Both inflate overloads end in bind. bind looks up the pager by id and either
 * builds the binding or throws an exception naming the missing id. getRoot returns the same object
 * that dataMenuItemCarouselRootConstraintLayout holds.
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
import com.quatelin.regional.nbc_rsn.common.VelocityWrapContentHeightViewPager;

public final class DataMenuItemCarouselLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VelocityWrapContentHeightViewPager dataMenuItemCarouselMainViewPager;

  @NonNull
  public final ConstraintLayout dataMenuItemCarouselRootConstraintLayout;

  private DataMenuItemCarouselLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull VelocityWrapContentHeightViewPager dataMenuItemCarouselMainViewPager,
      @NonNull ConstraintLayout dataMenuItemCarouselRootConstraintLayout) {
    this.rootView = rootView;
    this.dataMenuItemCarouselMainViewPager = dataMenuItemCarouselMainViewPager;
    this.dataMenuItemCarouselRootConstraintLayout = dataMenuItemCarouselRootConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataMenuItemCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataMenuItemCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching happens
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.data_menu_item_carousel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataMenuItemCarouselLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.data_menu_item_carousel_main_view_pager;
      VelocityWrapContentHeightViewPager dataMenuItemCarouselMainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuItemCarouselMainViewPager == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup. A root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view error.
      ConstraintLayout dataMenuItemCarouselRootConstraintLayout = (ConstraintLayout) rootView;

      return new DataMenuItemCarouselLayoutBinding((ConstraintLayout) rootView, dataMenuItemCarouselMainViewPager, dataMenuItemCarouselRootConstraintLayout);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
