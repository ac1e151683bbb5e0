/*
 * Collects the views of the fragment_menu layout into typed final fields. inflate loads the
 * layout, attaches it only on request, and delegates to bind. bind runs thirteen child lookups in
 * a fixed order, casting the ConstraintLayout root partway through. It either returns a binding in
 * which every field holds a found view or throws for the first view it could not find. menuLayout
 * and getRoot refer to the same root object.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.fabigation.FabMenuRecyclerView;
import com.quatelin.regional.nbc_rsn.fabigation.view.FabMenuNormalTransitionView;

public final class FragmentMenuBinding implements ViewBinding {
  /**
   * The root ConstraintLayout that getRoot returns; menuLayout holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline fabMenuGuideLineV8;

  /**
   * Declared as a plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View fabMenuSponsorshipsAdColorBackgroundView;

  @NonNull
  public final FrameLayout fabMenuSponsorshipsAdContainerFrameLayout;

  @NonNull
  public final LinearLayout fabMenuSponsorshipsAdInnerContainerLinearLayout;

  @NonNull
  public final ConstraintLayout fabMenuSponsorshipsAdMainContainerConstraintLayout;

  @NonNull
  public final TextView fabMenuSponsorshipsAdTitleTextView;

  /**
   * Not looked up by ID; bind sets it by casting the root.
   */
  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final FabMenuNormalTransitionView normalTransitionView;

  @NonNull
  public final FabMenuRecyclerView teamRecyclerView;

  @NonNull
  public final View transitionViewAdOuterContainerPlaceholderView;

  @NonNull
  public final View transitionViewBackground;

  @NonNull
  public final ConstraintLayout transitionViewColor;

  /**
   * A TextView found under the ID version, like the other children.
   */
  @NonNull
  public final TextView version;

  @NonNull
  public final View whiteFilter;

  /**
   * Private, so bind is the only path that creates a binding, which keeps every field non-null.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline fabMenuGuideLineV8,
      @NonNull View fabMenuSponsorshipsAdColorBackgroundView,
      @NonNull FrameLayout fabMenuSponsorshipsAdContainerFrameLayout,
      @NonNull LinearLayout fabMenuSponsorshipsAdInnerContainerLinearLayout,
      @NonNull ConstraintLayout fabMenuSponsorshipsAdMainContainerConstraintLayout,
      @NonNull TextView fabMenuSponsorshipsAdTitleTextView, @NonNull ConstraintLayout menuLayout,
      @NonNull FabMenuNormalTransitionView normalTransitionView,
      @NonNull FabMenuRecyclerView teamRecyclerView,
      @NonNull View transitionViewAdOuterContainerPlaceholderView,
      @NonNull View transitionViewBackground, @NonNull ConstraintLayout transitionViewColor,
      @NonNull TextView version, @NonNull View whiteFilter) {
    this.rootView = rootView;
    this.fabMenuGuideLineV8 = fabMenuGuideLineV8;
    this.fabMenuSponsorshipsAdColorBackgroundView = fabMenuSponsorshipsAdColorBackgroundView;
    this.fabMenuSponsorshipsAdContainerFrameLayout = fabMenuSponsorshipsAdContainerFrameLayout;
    this.fabMenuSponsorshipsAdInnerContainerLinearLayout = fabMenuSponsorshipsAdInnerContainerLinearLayout;
    this.fabMenuSponsorshipsAdMainContainerConstraintLayout = fabMenuSponsorshipsAdMainContainerConstraintLayout;
    this.fabMenuSponsorshipsAdTitleTextView = fabMenuSponsorshipsAdTitleTextView;
    this.menuLayout = menuLayout;
    this.normalTransitionView = normalTransitionView;
    this.teamRecyclerView = teamRecyclerView;
    this.transitionViewAdOuterContainerPlaceholderView = transitionViewAdOuterContainerPlaceholderView;
    this.transitionViewBackground = transitionViewBackground;
    this.transitionViewColor = transitionViewColor;
    this.version = version;
    this.whiteFilter = whiteFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so attaching happens only in the step
    // below.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path can report the view that failed.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If both the guideline and white_filter are
      // missing, the first check fails, and the message names fab_menu_guide_line_v8.
      id = R.id.fab_menu_guide_line_v8;
      Guideline fabMenuGuideLineV8 = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuGuideLineV8 == null) {
        break missingId;
      }

      id = R.id.fab_menu_sponsorships_ad_color_background_view;
      View fabMenuSponsorshipsAdColorBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuSponsorshipsAdColorBackgroundView == null) {
        break missingId;
      }

      id = R.id.fab_menu_sponsorships_ad_container_frame_layout;
      FrameLayout fabMenuSponsorshipsAdContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuSponsorshipsAdContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.fab_menu_sponsorships_ad_inner_container_linear_layout;
      LinearLayout fabMenuSponsorshipsAdInnerContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuSponsorshipsAdInnerContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.fab_menu_sponsorships_ad_main_container_constraint_layout;
      ConstraintLayout fabMenuSponsorshipsAdMainContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuSponsorshipsAdMainContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fab_menu_sponsorships_ad_title_text_view;
      TextView fabMenuSponsorshipsAdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuSponsorshipsAdTitleTextView == null) {
        break missingId;
      }

      // This cast comes after the first six lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before normal_transition_view is ever checked.
      ConstraintLayout menuLayout = (ConstraintLayout) rootView;

      // id is reassigned after the cast, so a failure from here on reports one of the remaining
      // seven lookups.
      id = R.id.normal_transition_view;
      FabMenuNormalTransitionView normalTransitionView = ViewBindings.findChildViewById(rootView, id);
      if (normalTransitionView == null) {
        break missingId;
      }

      id = R.id.team_recycler_view;
      FabMenuRecyclerView teamRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamRecyclerView == null) {
        break missingId;
      }

      id = R.id.transition_view_ad_outer_container_placeholder_view;
      View transitionViewAdOuterContainerPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (transitionViewAdOuterContainerPlaceholderView == null) {
        break missingId;
      }

      id = R.id.transition_view_background;
      View transitionViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (transitionViewBackground == null) {
        break missingId;
      }

      id = R.id.transition_view_color;
      ConstraintLayout transitionViewColor = ViewBindings.findChildViewById(rootView, id);
      if (transitionViewColor == null) {
        break missingId;
      }

      // The ID name matches the field, so the exception would name version if this view were
      // absent.
      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The final lookup; passing it means every child the constructor needs has been found.
      id = R.id.white_filter;
      View whiteFilter = ViewBindings.findChildViewById(rootView, id);
      if (whiteFilter == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and menuLayout are the same instance.
      return new FragmentMenuBinding((ConstraintLayout) rootView, fabMenuGuideLineV8,
          fabMenuSponsorshipsAdColorBackgroundView, fabMenuSponsorshipsAdContainerFrameLayout,
          fabMenuSponsorshipsAdInnerContainerLinearLayout,
          fabMenuSponsorshipsAdMainContainerConstraintLayout, fabMenuSponsorshipsAdTitleTextView,
          menuLayout, normalTransitionView, teamRecyclerView,
          transitionViewAdOuterContainerPlaceholderView, transitionViewBackground,
          transitionViewColor, version, whiteFilter);
    }
    // Runs only after a break; getResourceName turns the stored integer ID into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to signal that the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
