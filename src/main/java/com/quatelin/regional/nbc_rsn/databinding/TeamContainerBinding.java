/*
 * Binds the team_container layout by resolving eight child views once in bind and keeping them in
 * final fields. One of them is an included layout, which is wrapped in its own nested
 * DatabarLayoutBinding. Both inflate overloads lead to bind, so every instance has passed the same
 * presence checks in the same order. The root ConstraintLayout is exposed twice, through getRoot
 * and through teamContainerRootConstraintLayout, and both hold the same object.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class TeamContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dataMenuContent;

  @NonNull
  public final RelativeLayout databarAndDataMenuGapCoverLayerRelativeLayout;

  /**
   * Holds a nested binding, not a View. The included layout's own children are reached through
   * this object rather than as fields of this class.
   */
  @NonNull
  public final DatabarLayoutBinding databarLayout;

  @NonNull
  public final View divider;

  /**
   * Set from the root view in bind, not from a child lookup, so it always equals the value getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout teamContainerRootConstraintLayout;

  @NonNull
  public final RelativeLayout teamViewAndDataMenuMiddleLayerRelativeLayout;

  @NonNull
  public final FrameLayout teamViewContent;

  @NonNull
  public final ConstraintLayout teamViewMvpdBar;

  @NonNull
  public final ImageView teamViewMvpdBarLogo;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private TeamContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dataMenuContent,
      @NonNull RelativeLayout databarAndDataMenuGapCoverLayerRelativeLayout,
      @NonNull DatabarLayoutBinding databarLayout, @NonNull View divider,
      @NonNull ConstraintLayout teamContainerRootConstraintLayout,
      @NonNull RelativeLayout teamViewAndDataMenuMiddleLayerRelativeLayout,
      @NonNull FrameLayout teamViewContent, @NonNull ConstraintLayout teamViewMvpdBar,
      @NonNull ImageView teamViewMvpdBarLogo) {
    this.rootView = rootView;
    this.dataMenuContent = dataMenuContent;
    this.databarAndDataMenuGapCoverLayerRelativeLayout = databarAndDataMenuGapCoverLayerRelativeLayout;
    this.databarLayout = databarLayout;
    this.divider = divider;
    this.teamContainerRootConstraintLayout = teamContainerRootConstraintLayout;
    this.teamViewAndDataMenuMiddleLayerRelativeLayout = teamViewAndDataMenuMiddleLayerRelativeLayout;
    this.teamViewContent = teamViewContent;
    this.teamViewMvpdBar = teamViewMvpdBar;
    this.teamViewMvpdBarLogo = teamViewMvpdBarLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to build
    // LayoutParams from, so the caller's container decides how the view is sized.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. If attachToParent is true, the view is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.team_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed check breaks past the return to the throw below, with id left on the view that
    // was missing. For example, if data_menu_content is found but
    // databar_and_data_menu_gap_cover_layer_relative_layout is not, that second id is reported and
    // nothing after it is searched.
    missingId: {
      id = R.id.data_menu_content;
      FrameLayout dataMenuContent = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuContent == null) {
        break missingId;
      }

      id = R.id.databar_and_data_menu_gap_cover_layer_relative_layout;
      RelativeLayout databarAndDataMenuGapCoverLayerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (databarAndDataMenuGapCoverLayerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.databar_layout;
      // The included layout is fetched as a plain View and checked for null before it goes to
      // DatabarLayoutBinding.bind, so the nested bind never sees null. That nested bind runs
      // before divider and the later views are looked up.
      View databarLayout = ViewBindings.findChildViewById(rootView, id);
      if (databarLayout == null) {
        break missingId;
      }
      DatabarLayoutBinding binding_databarLayout = DatabarLayoutBinding.bind(databarLayout);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.team_view_and_data_menu_middle_layer_relative_layout;
      RelativeLayout teamViewAndDataMenuMiddleLayerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamViewAndDataMenuMiddleLayerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.team_view_content;
      FrameLayout teamViewContent = ViewBindings.findChildViewById(rootView, id);
      if (teamViewContent == null) {
        break missingId;
      }

      id = R.id.team_view_mvpd_bar;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with this id of another class throws ClassCastException.
      ConstraintLayout teamViewMvpdBar = ViewBindings.findChildViewById(rootView, id);
      if (teamViewMvpdBar == null) {
        break missingId;
      }

      id = R.id.team_view_mvpd_bar_logo;
      ImageView teamViewMvpdBarLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamViewMvpdBarLogo == null) {
        break missingId;
      }

      // rootView is passed twice, cast each time, once as the binding root and once for
      // teamContainerRootConstraintLayout. A non-ConstraintLayout root throws ClassCastException
      // here.
      return new TeamContainerBinding((ConstraintLayout) rootView, dataMenuContent,
          databarAndDataMenuGapCoverLayerRelativeLayout, binding_databarLayout, divider,
          (ConstraintLayout) rootView, teamViewAndDataMenuMiddleLayerRelativeLayout,
          teamViewContent, teamViewMvpdBar, teamViewMvpdBarLogo);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
