/*
 * Gives typed access to the two image views and the root of the peacock_error_image_view layout.
 * Both inflate overloads funnel into bind, which resolves image_or_gif and peacock_place_holder
 * below the root and uses the root itself as the peacockErrorImageView field. When a lookup fails,
 * bind throws with the missing view's resource name.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * A view binding class for the peacock_error_image_view layout.
 */
public final class PeacockErrorImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageOrGif;

  /**
   * Same object as the private rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout peacockErrorImageView;

  @NonNull
  public final ImageView peacockPlaceHolder;

  private PeacockErrorImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageOrGif, @NonNull ConstraintLayout peacockErrorImageView,
      @NonNull ImageView peacockPlaceHolder) {
    this.rootView = rootView;
    this.imageOrGif = imageOrGif;
    this.peacockErrorImageView = peacockErrorImageView;
    this.peacockPlaceHolder = peacockPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeacockErrorImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeacockErrorImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.peacock_error_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeacockErrorImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_or_gif;
      ImageView imageOrGif = ViewBindings.findChildViewById(rootView, id);
      if (imageOrGif == null) {
        break missingId;
      }

      // The root is this view itself; the cast throws ClassCastException if the root is not a
      // ConstraintLayout, before the second lookup runs.
      ConstraintLayout peacockErrorImageView = (ConstraintLayout) rootView;

      id = R.id.peacock_place_holder;
      ImageView peacockPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (peacockPlaceHolder == null) {
        break missingId;
      }

      return new PeacockErrorImageViewBinding((ConstraintLayout) rootView, imageOrGif,
          peacockErrorImageView, peacockPlaceHolder);
    }
    // Only reached by a break; id still holds the value set just before the failed lookup, e.g.
    // peacock_place_holder when the first image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
