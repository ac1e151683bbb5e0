/*
 * Gives typed access to the two required children of the editorial_detail_components_list layout,
 * a LinearLayout and an ExitLayout, under a FrameLayout root. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up both views and builds the instance only if both
 * exist; otherwise it throws an exception naming the first missing id.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbenia.pull_to_refresh.ExitLayout;
import com.quatelin.regional.nbc_rsn.R;

public final class EditorialDetailComponentsListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout editorialBackgroundToFadeTo;

  public final ExitLayout itemList;

  private EditorialDetailComponentsListBinding(FrameLayout rootView,
      LinearLayout editorialBackgroundToFadeTo, ExitLayout itemList) {
    this.rootView = rootView;
    this.editorialBackgroundToFadeTo = editorialBackgroundToFadeTo;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorialDetailComponentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorialDetailComponentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below so that root
    // stays the inflated FrameLayout rather than the container.
    View root = inflater.inflate(R.layout.editorial_detail_components_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorialDetailComponentsListBinding bind(@NonNull View rootView) {
    int id;
    // editorial_background_to_fade_to is looked up first, so if both ids are missing only that one
    // is named in the exception.
    missingId: {
      id = R.id.editorial_background_to_fade_to;
      LinearLayout editorialBackgroundToFadeTo = ViewBindings.findChildViewById(rootView, id);
      if (editorialBackgroundToFadeTo == null) {
        break missingId;
      }

      id = R.id.item_list;
      ExitLayout itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new EditorialDetailComponentsListBinding((FrameLayout) rootView,
          editorialBackgroundToFadeTo, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
