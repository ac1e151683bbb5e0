/*
 * Binds the four child views of the podcast title row layout to public fields so callers reach
 * them without their own lookups. Both inflate overloads end in bind. bind looks up each view by
 * id in a fixed order. If any view is absent it throws an exception naming that id's resource.
 * Otherwise it casts the root to ConstraintLayout and builds the binding.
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

/**
 * Binding class that gives access to the views inside the podcast_title_list_item layout
 * without the use of findViewById.
 */
public final class PodcastTitleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView podcastDescription;

  @NonNull
  public final ImageView podcastExitButton;

  @NonNull
  public final TextView podcastTitle;

  @NonNull
  public final ImageView podcastTopImage;

  private PodcastTitleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView podcastDescription, @NonNull ImageView podcastExitButton,
      @NonNull TextView podcastTitle, @NonNull ImageView podcastTopImage) {
    this.rootView = rootView;
    this.podcastDescription = podcastDescription;
    this.podcastExitButton = podcastExitButton;
    this.podcastTitle = podcastTitle;
    this.podcastTopImage = podcastTopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent and no attachment, so layout params from a
   * parent are not applied.
   */
  @NonNull
  public static PodcastTitleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastTitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the returned View is the inflated root itself rather than
    // the parent. addView then attaches it only when asked. With attachToParent true, parent must
    // not be null, or the call throws a NullPointerException.
    View root = inflater.inflate(R.layout.podcast_title_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastTitleListItemBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.podcast_description;
      TextView podcastDescription = ViewBindings.findChildViewById(rootView, id);
      if (podcastDescription == null) {
        break missingId;
      }

      id = R.id.podcast_exit_button;
      ImageView podcastExitButton = ViewBindings.findChildViewById(rootView, id);
      if (podcastExitButton == null) {
        break missingId;
      }

      id = R.id.podcast_title;
      TextView podcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastTitle == null) {
        break missingId;
      }

      id = R.id.podcast_top_image;
      ImageView podcastTopImage = ViewBindings.findChildViewById(rootView, id);
      if (podcastTopImage == null) {
        break missingId;
      }

      // Every lookup succeeded here. The cast requires the layout's root to be a ConstraintLayout;
      // any other root throws a ClassCastException.
      return new PodcastTitleListItemBinding((ConstraintLayout) rootView, podcastDescription,
          podcastExitButton, podcastTitle, podcastTopImage);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
