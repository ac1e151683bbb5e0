/*
 * Binds a layout exposing a RecyclerView and a background layer view over a ConstraintLayout root.
 * bind resolves the recycler first and the background layer second. It breaks out of the labelled
 * block at the first miss, so the thrown NullPointerException names that id. Both inflate
 * overloads end in bind.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class DataMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dataMenuMainRecyclerView;

  @NonNull
  public final View dataMenuRootBackgroundLayerView;

  private DataMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataMenuMainRecyclerView,
      @NonNull View dataMenuRootBackgroundLayerView) {
    this.rootView = rootView;
    this.dataMenuMainRecyclerView = dataMenuMainRecyclerView;
    this.dataMenuRootBackgroundLayerView = dataMenuRootBackgroundLayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below attaches the view, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.data_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataMenuLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.data_menu_main_recycler_view;
      RecyclerView dataMenuMainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuMainRecyclerView == null) {
        break missingId;
      }

      // This lookup is reached only once the recycler view was found, so if both views are absent
      // the error names the recycler view.
      id = R.id.data_menu_root_background_layer_view;
      View dataMenuRootBackgroundLayerView = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuRootBackgroundLayerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException after both lookups succeed.
      return new DataMenuLayoutBinding((ConstraintLayout) rootView, dataMenuMainRecyclerView,
          dataMenuRootBackgroundLayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
