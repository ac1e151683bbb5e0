/*
 * Binds the fragment_stepped_story layout, whose root is a FrameLayout rather than a
 * ConstraintLayout. bind looks up six views by id. The view found under collapsed_header is
 * wrapped in its own CollapsedHeaderViewBinding, so callers reach it through the collapsedHeader
 * field instead of as a raw view. The first missing id ends the lookups with a
 * NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.stepped_story.components.SteppedCoverLayout;

public final class FragmentSteppedStoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding object rather than a view.
   */
  @NonNull
  public final CollapsedHeaderViewBinding collapsedHeader;

  @NonNull
  public final LottieAnimationView ssCloseAnimation;

  @NonNull
  public final TextView ssCloseText;

  @NonNull
  public final LinearLayout steppedBackgroundToFadeTo;

  @NonNull
  public final SteppedCoverLayout steppedCover;

  @NonNull
  public final RecyclerView steppedRecyclerView;

  private FragmentSteppedStoryBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsedHeaderViewBinding collapsedHeader,
      @NonNull LottieAnimationView ssCloseAnimation, @NonNull TextView ssCloseText,
      @NonNull LinearLayout steppedBackgroundToFadeTo, @NonNull SteppedCoverLayout steppedCover,
      @NonNull RecyclerView steppedRecyclerView) {
    this.rootView = rootView;
    this.collapsedHeader = collapsedHeader;
    this.ssCloseAnimation = ssCloseAnimation;
    this.ssCloseText = ssCloseText;
    this.steppedBackgroundToFadeTo = steppedBackgroundToFadeTo;
    this.steppedCover = steppedCover;
    this.steppedRecyclerView = steppedRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSteppedStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSteppedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stepped_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSteppedStoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.collapsed_header;
      // Found as a plain View because it only serves as the root handed to
      // CollapsedHeaderViewBinding.bind.
      View collapsedHeader = ViewBindings.findChildViewById(rootView, id);
      if (collapsedHeader == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws passes straight
      // out of this method instead of going through the missingId break, and the later ids are
      // then never checked.
      CollapsedHeaderViewBinding binding_collapsedHeader = CollapsedHeaderViewBinding.bind(collapsedHeader);

      id = R.id.ssCloseAnimation;
      LottieAnimationView ssCloseAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ssCloseAnimation == null) {
        break missingId;
      }

      id = R.id.ssCloseText;
      TextView ssCloseText = ViewBindings.findChildViewById(rootView, id);
      if (ssCloseText == null) {
        break missingId;
      }

      id = R.id.stepped_background_to_fade_to;
      LinearLayout steppedBackgroundToFadeTo = ViewBindings.findChildViewById(rootView, id);
      if (steppedBackgroundToFadeTo == null) {
        break missingId;
      }

      id = R.id.steppedCover;
      SteppedCoverLayout steppedCover = ViewBindings.findChildViewById(rootView, id);
      if (steppedCover == null) {
        break missingId;
      }

      id = R.id.steppedRecyclerView;
      RecyclerView steppedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (steppedRecyclerView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of any other type throws ClassCastException here,
      // after all the lookups have succeeded.
      return new FragmentSteppedStoryBinding((FrameLayout) rootView, binding_collapsedHeader,
          ssCloseAnimation, ssCloseText, steppedBackgroundToFadeTo, steppedCover,
          steppedRecyclerView);
    }
    // Reached only by a break, with id holding the last id assigned; when steppedCover is absent,
    // for example, the message ends in id/steppedCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
