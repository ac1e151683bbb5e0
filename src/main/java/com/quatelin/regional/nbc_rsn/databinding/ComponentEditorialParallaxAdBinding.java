/*
 * Holds typed references to the views of an ad layout: a LinearLayout and a ScrollView, plus three
 * fields typed only as View for the top edge, bottom edge and window of the cover. The inflate
 * overloads create the view tree and delegate to bind. bind looks up all five children by id in
 * declaration order and throws on the first absent one, naming its resource, so a returned binding
 * has no null field.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class ComponentEditorialParallaxAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainerLinearLayout;

  @NonNull
  public final ScrollView adContainerScrollView;

  /**
   * Declared only as View, so any view class under this id is accepted; callers that need a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View adCoverBottomEdgeView;

  @NonNull
  public final View adCoverTopEdgeView;

  @NonNull
  public final View adCoverWindowView;

  private ComponentEditorialParallaxAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainerLinearLayout, @NonNull ScrollView adContainerScrollView,
      @NonNull View adCoverBottomEdgeView, @NonNull View adCoverTopEdgeView,
      @NonNull View adCoverWindowView) {
    this.rootView = rootView;
    this.adContainerLinearLayout = adContainerLinearLayout;
    this.adContainerScrollView = adContainerScrollView;
    this.adCoverBottomEdgeView = adCoverBottomEdgeView;
    this.adCoverTopEdgeView = adCoverTopEdgeView;
    this.adCoverWindowView = adCoverWindowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEditorialParallaxAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEditorialParallaxAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the new view; the optional add follows, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_editorial_parallax_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEditorialParallaxAdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A missing view breaks out of this block; falling through to the return means all five were
    // found.
    missingId: {
      id = R.id.ad_container_linear_layout;
      LinearLayout adContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (adContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.ad_container_scroll_view;
      ScrollView adContainerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerScrollView == null) {
        break missingId;
      }

      id = R.id.ad_cover_bottom_edge_view;
      View adCoverBottomEdgeView = ViewBindings.findChildViewById(rootView, id);
      if (adCoverBottomEdgeView == null) {
        break missingId;
      }

      id = R.id.ad_cover_top_edge_view;
      View adCoverTopEdgeView = ViewBindings.findChildViewById(rootView, id);
      if (adCoverTopEdgeView == null) {
        break missingId;
      }

      id = R.id.ad_cover_window_view;
      View adCoverWindowView = ViewBindings.findChildViewById(rootView, id);
      if (adCoverWindowView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ComponentEditorialParallaxAdBinding((ConstraintLayout) rootView,
          adContainerLinearLayout, adContainerScrollView, adCoverBottomEdgeView, adCoverTopEdgeView,
          adCoverWindowView);
    }
    // id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
