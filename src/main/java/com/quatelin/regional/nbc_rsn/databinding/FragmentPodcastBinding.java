/*
 * Turns the fragment_podcast layout into a typed object holding its root and two required
 * children. inflate builds the view tree, optionally adds it to a parent, and hands the root to
 * bind. bind looks up each child by resource id. It wraps the header child in its own nested
 * binding instead of keeping it as a plain view. A child that cannot be found stops binding with a
 * NullPointerException that names its resource id.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbenia.pull_to_refresh.IndefiniteExitLayout;
import com.quatelin.regional.nbc_rsn.R;

public final class FragmentPodcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapsedHeaderViewBinding collapsedHeader;

  @NonNull
  public final IndefiniteExitLayout podcastExitLayout;

  private FragmentPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsedHeaderViewBinding collapsedHeader,
      @NonNull IndefiniteExitLayout podcastExitLayout) {
    this.rootView = rootView;
    this.collapsedHeader = collapsedHeader;
    this.podcastExitLayout = podcastExitLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params; the attach
    // happens in addView below, and passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.collapsed_header;
      View collapsedHeader = ViewBindings.findChildViewById(rootView, id);
      if (collapsedHeader == null) {
        break missingId;
      }
      // The found header view goes through its own binding's bind, so callers reach the header's
      // children through collapsedHeader.
      CollapsedHeaderViewBinding binding_collapsedHeader = CollapsedHeaderViewBinding.bind(collapsedHeader);

      id = R.id.podcast_exit_layout;
      IndefiniteExitLayout podcastExitLayout = ViewBindings.findChildViewById(rootView, id);
      if (podcastExitLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentPodcastBinding((ConstraintLayout) rootView, binding_collapsedHeader,
          podcastExitLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing podcast_exit_layout yields
    // a message ending in id/podcast_exit_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
