/*
 * Binds a layout with a background view, title and subtitle text, a right-hand icon and a sponsor
 * image, all inside a ConstraintLayout root. Both inflate overloads go through bind. bind looks up
 * each child by id in a fixed order and stops at the first one that is absent, throwing with that
 * view's resource name. Otherwise the constructor stores every view in a public field for callers
 * to use directly. dataMenuItemCtaRootConstraintLayout and getRoot refer to the same root object.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class DataMenuItemCatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dataMenuItemCtaBackgroundView;

  @NonNull
  public final ImageView dataMenuItemCtaRightIconImageView;

  @NonNull
  public final ConstraintLayout dataMenuItemCtaRootConstraintLayout;

  @NonNull
  public final TextView dataMenuItemCtaSubtitleTextView;

  @NonNull
  public final TextView dataMenuItemCtaTitleTextView;

  @NonNull
  public final ImageView sponsorImage;

  private DataMenuItemCatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dataMenuItemCtaBackgroundView,
      @NonNull ImageView dataMenuItemCtaRightIconImageView,
      @NonNull ConstraintLayout dataMenuItemCtaRootConstraintLayout,
      @NonNull TextView dataMenuItemCtaSubtitleTextView,
      @NonNull TextView dataMenuItemCtaTitleTextView, @NonNull ImageView sponsorImage) {
    this.rootView = rootView;
    this.dataMenuItemCtaBackgroundView = dataMenuItemCtaBackgroundView;
    this.dataMenuItemCtaRightIconImageView = dataMenuItemCtaRightIconImageView;
    this.dataMenuItemCtaRootConstraintLayout = dataMenuItemCtaRootConstraintLayout;
    this.dataMenuItemCtaSubtitleTextView = dataMenuItemCtaSubtitleTextView;
    this.dataMenuItemCtaTitleTextView = dataMenuItemCtaTitleTextView;
    this.sponsorImage = sponsorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataMenuItemCatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataMenuItemCatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it,
    // while the explicit addView below does the attaching. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.data_menu_item_cat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataMenuItemCatLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the reported id is the
      // earliest one. For example, a missing background view is reported ahead of a missing title.
      id = R.id.data_menu_item_cta_background_view;
      View dataMenuItemCtaBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuItemCtaBackgroundView == null) {
        break missingId;
      }

      id = R.id.data_menu_item_cta_right_icon_image_view;
      ImageView dataMenuItemCtaRightIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuItemCtaRightIconImageView == null) {
        break missingId;
      }

      // This field is taken from the root by a cast rather than a lookup, so it needs no missing
      // check. A root of any other type throws ClassCastException here.
      ConstraintLayout dataMenuItemCtaRootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.data_menu_item_cta_subtitle_text_view;
      TextView dataMenuItemCtaSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuItemCtaSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.data_menu_item_cta_title_text_view;
      TextView dataMenuItemCtaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuItemCtaTitleTextView == null) {
        break missingId;
      }

      // This is the last required lookup; only after it succeeds does bind construct the binding.
      id = R.id.sponsorImage;
      ImageView sponsorImage = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImage == null) {
        break missingId;
      }

      return new DataMenuItemCatLayoutBinding((ConstraintLayout) rootView,
          dataMenuItemCtaBackgroundView, dataMenuItemCtaRightIconImageView,
          dataMenuItemCtaRootConstraintLayout, dataMenuItemCtaSubtitleTextView,
          dataMenuItemCtaTitleTextView, sponsorImage);
    }
    // getResourceName maps the stored id back to a name of the form package:type/entry, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
