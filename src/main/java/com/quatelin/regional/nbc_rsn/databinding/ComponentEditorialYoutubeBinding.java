/*
 * Binds a video-embed layout: a frame container, a logo ImageView, a YouTubeThumbnailView and the
 * root ConstraintLayout, each exposed as a final field. The inflate overloads build the tree and
 * hand it to bind. bind looks up the three children by id and throws on the first that is absent,
 * naming it, so a returned binding has no null field. The root is cast rather than looked up and
 * fills both getRoot and the root ConstraintLayout field.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.quatelin.regional.nbc_rsn.R;

public final class ComponentEditorialYoutubeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout componentEditorialYoutubeContainerFrameLayout;

  @NonNull
  public final ImageView componentEditorialYoutubeLogoImageView;

  @NonNull
  public final ConstraintLayout componentEditorialYoutubeRootConstraintLayout;

  @NonNull
  public final YouTubeThumbnailView componentEditorialYoutubeThumbnailView;

  private ComponentEditorialYoutubeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout componentEditorialYoutubeContainerFrameLayout,
      @NonNull ImageView componentEditorialYoutubeLogoImageView,
      @NonNull ConstraintLayout componentEditorialYoutubeRootConstraintLayout,
      @NonNull YouTubeThumbnailView componentEditorialYoutubeThumbnailView) {
    this.rootView = rootView;
    this.componentEditorialYoutubeContainerFrameLayout = componentEditorialYoutubeContainerFrameLayout;
    this.componentEditorialYoutubeLogoImageView = componentEditorialYoutubeLogoImageView;
    this.componentEditorialYoutubeRootConstraintLayout = componentEditorialYoutubeRootConstraintLayout;
    this.componentEditorialYoutubeThumbnailView = componentEditorialYoutubeThumbnailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEditorialYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEditorialYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the new view and not parent; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.component_editorial_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEditorialYoutubeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run as container, then logo, then thumbnail; the first miss breaks out with id still
    // set to that resource.
    missingId: {
      id = R.id.component_editorial_youtube_container_frame_layout;
      FrameLayout componentEditorialYoutubeContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (componentEditorialYoutubeContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.component_editorial_youtube_logo_image_view;
      ImageView componentEditorialYoutubeLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (componentEditorialYoutubeLogoImageView == null) {
        break missingId;
      }

      // This is the root itself, taken between two lookups; the cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout, before the thumbnail is searched.
      ConstraintLayout componentEditorialYoutubeRootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.component_editorial_youtube_thumbnail_view;
      // A view under this id that is not a YouTubeThumbnailView throws ClassCastException at this
      // assignment rather than taking the missing-view path.
      YouTubeThumbnailView componentEditorialYoutubeThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (componentEditorialYoutubeThumbnailView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ComponentEditorialYoutubeBinding((ConstraintLayout) rootView,
          componentEditorialYoutubeContainerFrameLayout, componentEditorialYoutubeLogoImageView,
          componentEditorialYoutubeRootConstraintLayout, componentEditorialYoutubeThumbnailView);
    }
    // Reached only after a break; id is the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
