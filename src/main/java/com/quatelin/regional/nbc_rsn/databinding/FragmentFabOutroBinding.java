/*
 * Gives typed references to the views of the outro layout: a background image, three nested
 * ConstraintLayout sections with their text and image views, several Guideline views and a
 * RelativeLayout. Both inflate overloads inflate the layout and hand its root to bind, which can
 * also be called on a view already inflated from it. bind resolves each required child by ID in a
 * fixed order and either builds the binding or throws, naming the first ID it could not find. The
 * top-level ConstraintLayout is held twice, as the private root and as
 * fabOutroRootConstraintLayout, so both always point at the same view.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * Every field is final and set once by the private constructor, which only bind reaches. An
 * instance therefore never holds a missing view, and its references cannot change later.
 */
public final class FragmentFabOutroBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object also sits in the public field
   * fabOutroRootConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fabOutroBackgroundImageView;

  /**
   * Guideline views are fetched and stored like any other child. The binding sets no positions, so
   * reading or changing a guideline through this field acts on the one in the inflated tree.
   */
  @NonNull
  public final Guideline fabOutroBottomContentGuidelineH15;

  @NonNull
  public final Guideline fabOutroBottomContentGuidelineV18;

  @NonNull
  public final Guideline fabOutroBottomContentGuidelineV90;

  @NonNull
  public final ConstraintLayout fabOutroBottomContentRootConstraintLayout;

  @NonNull
  public final TextView fabOutroBottomContentTextView;

  @NonNull
  public final Guideline fabOutroMiddleContentGuidelineH05;

  @NonNull
  public final Guideline fabOutroMiddleContentGuidelineH15;

  @NonNull
  public final Guideline fabOutroMiddleContentGuidelineMinusV01;

  @NonNull
  public final Guideline fabOutroMiddleContentGuidelineV18;

  @NonNull
  public final Guideline fabOutroMiddleContentGuidelineV90;

  @NonNull
  public final TextView fabOutroMiddleContentLeftTextView;

  @NonNull
  public final TextView fabOutroMiddleContentRightTextView;

  @NonNull
  public final ConstraintLayout fabOutroMiddleContentRootConstraintLayout;

  /**
   * Not found by ID: bind fills it with the root view itself, so it is identical to getRoot(), and
   * changes made through either affect the same view.
   */
  @NonNull
  public final ConstraintLayout fabOutroRootConstraintLayout;

  @NonNull
  public final Guideline fabOutroTopSuccessGuidelineH30;

  @NonNull
  public final TextView fabOutroTopSuccessLabelTextView;

  @NonNull
  public final ImageView fabOutroTopSuccessLogoImageView;

  @NonNull
  public final ConstraintLayout fabOutroTopSuccessRootConstraintLayout;

  @NonNull
  public final Guideline rootGuidelineH03;

  @NonNull
  public final Guideline rootGuidelineH97;

  @NonNull
  public final Guideline rootGuidelineV03;

  @NonNull
  public final Guideline rootGuidelineV97;

  /**
   * Declared as RelativeLayout, so bind throws ClassCastException if the view under this ID is of
   * another class.
   */
  @NonNull
  public final RelativeLayout rootVirtualBottomMovingGuidelineRelativeLayout;

  /**
   * Only bind calls this, once every argument has been found non-null, so no checks are repeated
   * here. The first and sixteenth parameters receive the same root object.
   */
  private FragmentFabOutroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fabOutroBackgroundImageView,
      @NonNull Guideline fabOutroBottomContentGuidelineH15,
      @NonNull Guideline fabOutroBottomContentGuidelineV18,
      @NonNull Guideline fabOutroBottomContentGuidelineV90,
      @NonNull ConstraintLayout fabOutroBottomContentRootConstraintLayout,
      @NonNull TextView fabOutroBottomContentTextView,
      @NonNull Guideline fabOutroMiddleContentGuidelineH05,
      @NonNull Guideline fabOutroMiddleContentGuidelineH15,
      @NonNull Guideline fabOutroMiddleContentGuidelineMinusV01,
      @NonNull Guideline fabOutroMiddleContentGuidelineV18,
      @NonNull Guideline fabOutroMiddleContentGuidelineV90,
      @NonNull TextView fabOutroMiddleContentLeftTextView,
      @NonNull TextView fabOutroMiddleContentRightTextView,
      @NonNull ConstraintLayout fabOutroMiddleContentRootConstraintLayout,
      @NonNull ConstraintLayout fabOutroRootConstraintLayout,
      @NonNull Guideline fabOutroTopSuccessGuidelineH30,
      @NonNull TextView fabOutroTopSuccessLabelTextView,
      @NonNull ImageView fabOutroTopSuccessLogoImageView,
      @NonNull ConstraintLayout fabOutroTopSuccessRootConstraintLayout,
      @NonNull Guideline rootGuidelineH03, @NonNull Guideline rootGuidelineH97,
      @NonNull Guideline rootGuidelineV03, @NonNull Guideline rootGuidelineV97,
      @NonNull RelativeLayout rootVirtualBottomMovingGuidelineRelativeLayout) {
    this.rootView = rootView;
    this.fabOutroBackgroundImageView = fabOutroBackgroundImageView;
    this.fabOutroBottomContentGuidelineH15 = fabOutroBottomContentGuidelineH15;
    this.fabOutroBottomContentGuidelineV18 = fabOutroBottomContentGuidelineV18;
    this.fabOutroBottomContentGuidelineV90 = fabOutroBottomContentGuidelineV90;
    this.fabOutroBottomContentRootConstraintLayout = fabOutroBottomContentRootConstraintLayout;
    this.fabOutroBottomContentTextView = fabOutroBottomContentTextView;
    this.fabOutroMiddleContentGuidelineH05 = fabOutroMiddleContentGuidelineH05;
    this.fabOutroMiddleContentGuidelineH15 = fabOutroMiddleContentGuidelineH15;
    this.fabOutroMiddleContentGuidelineMinusV01 = fabOutroMiddleContentGuidelineMinusV01;
    this.fabOutroMiddleContentGuidelineV18 = fabOutroMiddleContentGuidelineV18;
    this.fabOutroMiddleContentGuidelineV90 = fabOutroMiddleContentGuidelineV90;
    this.fabOutroMiddleContentLeftTextView = fabOutroMiddleContentLeftTextView;
    this.fabOutroMiddleContentRightTextView = fabOutroMiddleContentRightTextView;
    this.fabOutroMiddleContentRootConstraintLayout = fabOutroMiddleContentRootConstraintLayout;
    this.fabOutroRootConstraintLayout = fabOutroRootConstraintLayout;
    this.fabOutroTopSuccessGuidelineH30 = fabOutroTopSuccessGuidelineH30;
    this.fabOutroTopSuccessLabelTextView = fabOutroTopSuccessLabelTextView;
    this.fabOutroTopSuccessLogoImageView = fabOutroTopSuccessLogoImageView;
    this.fabOutroTopSuccessRootConstraintLayout = fabOutroTopSuccessRootConstraintLayout;
    this.rootGuidelineH03 = rootGuidelineH03;
    this.rootGuidelineH97 = rootGuidelineH97;
    this.rootGuidelineV03 = rootGuidelineV03;
    this.rootGuidelineV97 = rootGuidelineV97;
    this.rootVirtualBottomMovingGuidelineRelativeLayout = rootVirtualBottomMovingGuidelineRelativeLayout;
  }

  /**
   * Returns the view bind received, the same object as fabOutroRootConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller has to add getRoot to a view tree.
   */
  @NonNull
  public static FragmentFabOutroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false so parent only supplies layout params, then attaches the root by
   * hand with addView when asked. If attachToParent is true, parent must be non-null, or addView
   * throws a NullPointerException before any lookup runs.
   */
  @NonNull
  public static FragmentFabOutroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fab_outro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout lacking a required ID throws here while the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout inflated from this layout, or the cast partway
   * through the lookups throws ClassCastException.
   */
  @NonNull
  public static FragmentFabOutroBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it names the view that was not
    // found, and the error path below reports it.
    int id;
    // Labeled block used as a forward jump: a failed lookup breaks out to the error path, and only
    // success returns from inside, so the code after the block runs on failure alone.
    missingId: {
      id = R.id.fab_outro_background_image_view;
      // findChildViewById looks only at the views below rootView and returns null when none has
      // the ID. The result is cast to the declared type, so another class here throws
      // ClassCastException. Order matters for reporting: with both this image and
      // root_guideline_h03 missing, the message names fab_outro_background_image_view.
      ImageView fabOutroBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (fabOutroBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.fab_outro_bottom_content_guideline_h15;
      Guideline fabOutroBottomContentGuidelineH15 = ViewBindings.findChildViewById(rootView, id);
      if (fabOutroBottomContentGuidelineH15 == null) {
        break missingId;
      }

      id = R.id.fab_outro_bottom_content_guideline_v18;
      Guideline fabOutroBottomContentGuidelineV18 = ViewBindings.findChildViewById(rootView, id);
      if (fabOutroBottomContentGuidelineV18 == null) {
        break missingId;
      }

      id = R.id.fab_outro_bottom_content_guideline_v90;
      Guideline fabOutroBottomContentGuidelineV90 = ViewBindings.findChildViewById(rootView, id);
      if (fabOutroBottomContentGuidelineV90 == null) {
        break missingId;
      }

      id = R.id.fab_outro_bottom_content_root_constraint_layout;
      ConstraintLayout fabOutroBottomContentRootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabOutroBottomContentRootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fab_outro_bottom_content_text_view;
      TextView fabOutroBottomContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (fabOutroBottomContentTextView == null) {
        break missingId;
      }

      id = R.id.fab_outro_middle_content_guideline_h05;
      Guideline fabOutroMiddleContentGuidelineH05 = ViewBindings.findChildViewById(rootView, id);
      if (fabOutroMiddleContentGuidelineH05 == null) {
        break missingId;
      }

      id = R.id.fab_outro_middle_content_guideline_h15;
      Guideline fabOutroMiddleContentGuidelineH15 = ViewBindings.findChildViewById(rootView, id);
      if (fabOutroMiddleContentGuidelineH15 == null) {
        break missingId;
      }

      id = R.id.fab_outro_middle_content_guideline_minus_v01;
      Guideline fabOutroMiddleContentGuidelineMinusV01 = ViewBindings.findChildViewById(rootView, id);
      if (fabOutroMiddleContentGuidelineMinusV01 == null) {
        break missingId;
      }

      id = R.id.fab_outro_middle_content_guideline_v18;
      Guideline fabOutroMiddleContentGuidelineV18 = ViewBindings.findChildViewById(rootView, id);
      if (fabOutroMiddleContentGuidelineV18 == null) {
        break missingId;
      }

      id = R.id.fab_outro_middle_content_guideline_v90;
      Guideline fabOutroMiddleContentGuidelineV90 = ViewBindings.findChildViewById(rootView, id);
      if (fabOutroMiddleContentGuidelineV90 == null) {
        break missingId;
      }

      id = R.id.fab_outro_middle_content_left_text_view;
      TextView fabOutroMiddleContentLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (fabOutroMiddleContentLeftTextView == null) {
        break missingId;
      }

      id = R.id.fab_outro_middle_content_right_text_view;
      TextView fabOutroMiddleContentRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (fabOutroMiddleContentRightTextView == null) {
        break missingId;
      }

      id = R.id.fab_outro_middle_content_root_constraint_layout;
      ConstraintLayout fabOutroMiddleContentRootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabOutroMiddleContentRootConstraintLayout == null) {
        break missingId;
      }

      // The root is taken by casting instead of by ID, since findChildViewById never matches
      // rootView itself. This step leaves id untouched and cannot break, so it needs no null
      // check. A root of another type throws ClassCastException here, before the top-success and
      // root guideline lookups run.
      ConstraintLayout fabOutroRootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.fab_outro_top_success_guideline_h30;
      Guideline fabOutroTopSuccessGuidelineH30 = ViewBindings.findChildViewById(rootView, id);
      if (fabOutroTopSuccessGuidelineH30 == null) {
        break missingId;
      }

      id = R.id.fab_outro_top_success_label_text_view;
      TextView fabOutroTopSuccessLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (fabOutroTopSuccessLabelTextView == null) {
        break missingId;
      }

      id = R.id.fab_outro_top_success_logo_image_view;
      ImageView fabOutroTopSuccessLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (fabOutroTopSuccessLogoImageView == null) {
        break missingId;
      }

      id = R.id.fab_outro_top_success_root_constraint_layout;
      ConstraintLayout fabOutroTopSuccessRootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabOutroTopSuccessRootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.root_guideline_h03;
      Guideline rootGuidelineH03 = ViewBindings.findChildViewById(rootView, id);
      if (rootGuidelineH03 == null) {
        break missingId;
      }

      id = R.id.root_guideline_h97;
      Guideline rootGuidelineH97 = ViewBindings.findChildViewById(rootView, id);
      if (rootGuidelineH97 == null) {
        break missingId;
      }

      id = R.id.root_guideline_v03;
      Guideline rootGuidelineV03 = ViewBindings.findChildViewById(rootView, id);
      if (rootGuidelineV03 == null) {
        break missingId;
      }

      id = R.id.root_guideline_v97;
      Guideline rootGuidelineV97 = ViewBindings.findChildViewById(rootView, id);
      if (rootGuidelineV97 == null) {
        break missingId;
      }

      id = R.id.root_virtual_bottom_moving_guideline_relative_layout;
      RelativeLayout rootVirtualBottomMovingGuidelineRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootVirtualBottomMovingGuidelineRelativeLayout == null) {
        break missingId;
      }

      // Arguments are positional and many share the Guideline or ConstraintLayout type, so this
      // order must follow the constructor's parameter list exactly; swapping two guidelines would
      // compile and bind the wrong views.
      return new FragmentFabOutroBinding((ConstraintLayout) rootView, fabOutroBackgroundImageView,
          fabOutroBottomContentGuidelineH15, fabOutroBottomContentGuidelineV18,
          fabOutroBottomContentGuidelineV90, fabOutroBottomContentRootConstraintLayout,
          fabOutroBottomContentTextView, fabOutroMiddleContentGuidelineH05,
          fabOutroMiddleContentGuidelineH15, fabOutroMiddleContentGuidelineMinusV01,
          fabOutroMiddleContentGuidelineV18, fabOutroMiddleContentGuidelineV90,
          fabOutroMiddleContentLeftTextView, fabOutroMiddleContentRightTextView,
          fabOutroMiddleContentRootConstraintLayout, fabOutroRootConstraintLayout,
          fabOutroTopSuccessGuidelineH30, fabOutroTopSuccessLabelTextView,
          fabOutroTopSuccessLogoImageView, fabOutroTopSuccessRootConstraintLayout,
          rootGuidelineH03, rootGuidelineH97, rootGuidelineV03, rootGuidelineV97,
          rootVirtualBottomMovingGuidelineRelativeLayout);
    }
    // Reached only via break. getResourceName converts the integer ID to its full
    // package:type/entry name, so the message names the absent view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare nothing and callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
