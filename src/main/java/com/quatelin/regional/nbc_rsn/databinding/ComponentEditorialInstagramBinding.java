/*
 * Binds an embed layout: it resolves a container frame, two guidelines and a web view by id and
 * exposes them, together with the root, as final fields. The inflate overloads create the view
 * tree and pass it to bind; bind may also be called on a tree that already exists. Any child that
 * cannot be found makes bind throw, so every field of a returned binding is non-null. The root is
 * exposed twice, through getRoot and through the root ConstraintLayout field, and both refer to
 * the same object.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class ComponentEditorialInstagramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout componentEditorialInstagramContainerFrameLayout;

  @NonNull
  public final Guideline componentEditorialInstagramFrameLayoutGuidelineV05;

  @NonNull
  public final Guideline componentEditorialInstagramFrameLayoutGuidelineV95;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by lookup, so it can
   * never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout componentEditorialInstagramRootConstraintLayout;

  @NonNull
  public final WebView componentEditorialInstagramWebView;

  private ComponentEditorialInstagramBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout componentEditorialInstagramContainerFrameLayout,
      @NonNull Guideline componentEditorialInstagramFrameLayoutGuidelineV05,
      @NonNull Guideline componentEditorialInstagramFrameLayoutGuidelineV95,
      @NonNull ConstraintLayout componentEditorialInstagramRootConstraintLayout,
      @NonNull WebView componentEditorialInstagramWebView) {
    this.rootView = rootView;
    this.componentEditorialInstagramContainerFrameLayout = componentEditorialInstagramContainerFrameLayout;
    this.componentEditorialInstagramFrameLayoutGuidelineV05 = componentEditorialInstagramFrameLayoutGuidelineV05;
    this.componentEditorialInstagramFrameLayoutGuidelineV95 = componentEditorialInstagramFrameLayoutGuidelineV95;
    this.componentEditorialInstagramRootConstraintLayout = componentEditorialInstagramRootConstraintLayout;
    this.componentEditorialInstagramWebView = componentEditorialInstagramWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEditorialInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEditorialInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that root is the new view and not parent;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_editorial_instagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind happen after any addView, so a failure there leaves the view attached.
    return bind(root);
  }

  @NonNull
  public static ComponentEditorialInstagramBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order, first the container, then the two guidelines, then the web
    // view, and the first miss jumps past the return to the error path with id naming that view.
    missingId: {
      id = R.id.component_editorial_instagram_container_frame_layout;
      FrameLayout componentEditorialInstagramContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (componentEditorialInstagramContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.component_editorial_instagram_frame_layout_guideline_v05;
      // A view found under this id that is not a Guideline throws ClassCastException at this
      // assignment instead of taking the missing-view path.
      Guideline componentEditorialInstagramFrameLayoutGuidelineV05 = ViewBindings.findChildViewById(rootView, id);
      if (componentEditorialInstagramFrameLayoutGuidelineV05 == null) {
        break missingId;
      }

      id = R.id.component_editorial_instagram_frame_layout_guideline_v95;
      Guideline componentEditorialInstagramFrameLayoutGuidelineV95 = ViewBindings.findChildViewById(rootView, id);
      if (componentEditorialInstagramFrameLayoutGuidelineV95 == null) {
        break missingId;
      }

      // The root itself fills this field, with no lookup and no failure case; the cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      ConstraintLayout componentEditorialInstagramRootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.component_editorial_instagram_web_view;
      WebView componentEditorialInstagramWebView = ViewBindings.findChildViewById(rootView, id);
      if (componentEditorialInstagramWebView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ComponentEditorialInstagramBinding((ConstraintLayout) rootView,
          componentEditorialInstagramContainerFrameLayout,
          componentEditorialInstagramFrameLayoutGuidelineV05,
          componentEditorialInstagramFrameLayoutGuidelineV95,
          componentEditorialInstagramRootConstraintLayout, componentEditorialInstagramWebView);
    }
    // id still holds the last resource tried, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
