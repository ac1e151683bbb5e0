/*
 * Binds the editorial details YouTube layout, a ConstraintLayout whose one required child is a
 * FrameLayout container. The inflate overloads build the view tree and pass its root to bind(),
 * which finds the container by id. It then returns a binding that holds both views, or throws an
 * exception naming the missing id.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * A view binding for the `activity_editorial_details_youtube.xml` used for the editorial details
 * youtube layout.
 */
public final class ActivityEditorialDetailsYoutubeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout editorialDetailsYoutubeContainerFrameLayout;

  private ActivityEditorialDetailsYoutubeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout editorialDetailsYoutubeContainerFrameLayout) {
    this.rootView = rootView;
    this.editorialDetailsYoutubeContainerFrameLayout = editorialDetailsYoutubeContainerFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditorialDetailsYoutubeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorialDetailsYoutubeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // and bind() needs that root. The parent is still passed so the root gets its layout params,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_editorial_details_youtube, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorialDetailsYoutubeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.editorial_details_youtube_container_frame_layout;
      FrameLayout editorialDetailsYoutubeContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editorialDetailsYoutubeContainerFrameLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityEditorialDetailsYoutubeBinding((ConstraintLayout) rootView,
          editorialDetailsYoutubeContainerFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
