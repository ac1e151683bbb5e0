/*
 * Binds an embed layout made of a frame container, two guidelines and the root ConstraintLayout,
 * and exposes each as a final field. The inflate overloads build the tree and call bind, which
 * looks up the three children by id and throws on the first that is absent, naming it. The root is
 * not looked up; it fills both getRoot and the root ConstraintLayout field, which therefore hold
 * the same object.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class ComponentEditorialTwitterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout componentEditorialTwitterFrameLayout;

  @NonNull
  public final Guideline componentEditorialTwitterFrameLayoutGuidelineV05;

  @NonNull
  public final Guideline componentEditorialTwitterFrameLayoutGuidelineV95;

  @NonNull
  public final ConstraintLayout componentEditorialTwitterRootConstraintLayout;

  private ComponentEditorialTwitterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout componentEditorialTwitterFrameLayout,
      @NonNull Guideline componentEditorialTwitterFrameLayoutGuidelineV05,
      @NonNull Guideline componentEditorialTwitterFrameLayoutGuidelineV95,
      @NonNull ConstraintLayout componentEditorialTwitterRootConstraintLayout) {
    this.rootView = rootView;
    this.componentEditorialTwitterFrameLayout = componentEditorialTwitterFrameLayout;
    this.componentEditorialTwitterFrameLayoutGuidelineV05 = componentEditorialTwitterFrameLayoutGuidelineV05;
    this.componentEditorialTwitterFrameLayoutGuidelineV95 = componentEditorialTwitterFrameLayoutGuidelineV95;
    this.componentEditorialTwitterRootConstraintLayout = componentEditorialTwitterRootConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEditorialTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEditorialTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the new view rather than parent; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.component_editorial_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEditorialTwitterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order is frame, then the first guideline, then the second; a failed lookup leaves id on that
    // resource and breaks to the error path.
    missingId: {
      id = R.id.component_editorial_twitter_frame_layout;
      FrameLayout componentEditorialTwitterFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (componentEditorialTwitterFrameLayout == null) {
        break missingId;
      }

      id = R.id.component_editorial_twitter_frame_layout_guideline_v05;
      // A view under this id that is not a Guideline throws ClassCastException here rather than
      // being reported as missing.
      Guideline componentEditorialTwitterFrameLayoutGuidelineV05 = ViewBindings.findChildViewById(rootView, id);
      if (componentEditorialTwitterFrameLayoutGuidelineV05 == null) {
        break missingId;
      }

      id = R.id.component_editorial_twitter_frame_layout_guideline_v95;
      Guideline componentEditorialTwitterFrameLayoutGuidelineV95 = ViewBindings.findChildViewById(rootView, id);
      if (componentEditorialTwitterFrameLayoutGuidelineV95 == null) {
        break missingId;
      }

      // Filled by casting the root, so this field has no failure case apart from a root that is
      // not a ConstraintLayout.
      ConstraintLayout componentEditorialTwitterRootConstraintLayout = (ConstraintLayout) rootView;

      // Reached only when all three lookups found their views.
      return new ComponentEditorialTwitterBinding((ConstraintLayout) rootView,
          componentEditorialTwitterFrameLayout, componentEditorialTwitterFrameLayoutGuidelineV05,
          componentEditorialTwitterFrameLayoutGuidelineV95, componentEditorialTwitterRootConstraintLayout);
    }
    // Reached only after a break; the resource name of id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
