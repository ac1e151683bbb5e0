/*
 * Wraps one inflated inline-image layout and hands out typed, final references to its eight child
 * views plus the ConstraintLayout root. Callers either use one of the two inflate overloads, both
 * of which end in bind, or call bind directly on a view tree that already exists. bind resolves
 * every child by id in a fixed order and throws as soon as one is absent, so a returned binding
 * never holds a null field. The object keeps no other state and does no work after construction.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.team_view.PeacockImageView;

public final class ComponentEditorialInlineImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same view it searched, cast to ConstraintLayout, so the
   * layout's top element must be that type or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView f1StandardPlayer;

  @NonNull
  public final Guideline guidelineLineStart;

  @NonNull
  public final Guideline guidelineTextEnd;

  @NonNull
  public final Guideline guidelineTextStart;

  @NonNull
  public final TextView imageCaption;

  @NonNull
  public final TextView imageSource;

  @NonNull
  public final PeacockImageView inlineImage;

  @NonNull
  public final FrameLayout mediaContainer;

  private ComponentEditorialInlineImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView f1StandardPlayer, @NonNull Guideline guidelineLineStart,
      @NonNull Guideline guidelineTextEnd, @NonNull Guideline guidelineTextStart,
      @NonNull TextView imageCaption, @NonNull TextView imageSource,
      @NonNull PeacockImageView inlineImage, @NonNull FrameLayout mediaContainer) {
    this.rootView = rootView;
    this.f1StandardPlayer = f1StandardPlayer;
    this.guidelineLineStart = guidelineLineStart;
    this.guidelineTextEnd = guidelineTextEnd;
    this.guidelineTextStart = guidelineTextStart;
    this.imageCaption = imageCaption;
    this.imageSource = imageSource;
    this.inlineImage = inlineImage;
    this.mediaContainer = mediaContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEditorialInlineImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEditorialInlineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, even when the caller asks for it, because attaching would
    // make inflate return parent instead of the new view; parent only supplies layout params, and
    // the add happens below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.component_editorial_inline_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a lookup failure leaves the view already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ComponentEditorialInlineImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path; reaching the
    // return means all eight lookups succeeded. Example: if image_caption is absent, id still
    // holds R.id.image_caption when the break fires, so the message names that resource.
    missingId: {
      id = R.id.f1_standard_player;
      // The result type is inferred from the local variable, so a view with this id but of another
      // class fails with ClassCastException, not with the missing-view error.
      PlayerView f1StandardPlayer = ViewBindings.findChildViewById(rootView, id);
      if (f1StandardPlayer == null) {
        break missingId;
      }

      id = R.id.guideline_line_start;
      Guideline guidelineLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLineStart == null) {
        break missingId;
      }

      id = R.id.guideline_text_end;
      Guideline guidelineTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTextEnd == null) {
        break missingId;
      }

      id = R.id.guideline_text_start;
      Guideline guidelineTextStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTextStart == null) {
        break missingId;
      }

      id = R.id.image_caption;
      TextView imageCaption = ViewBindings.findChildViewById(rootView, id);
      if (imageCaption == null) {
        break missingId;
      }

      id = R.id.image_source;
      TextView imageSource = ViewBindings.findChildViewById(rootView, id);
      if (imageSource == null) {
        break missingId;
      }

      id = R.id.inline_image;
      PeacockImageView inlineImage = ViewBindings.findChildViewById(rootView, id);
      if (inlineImage == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      // Reached only with every child found; the root cast here is the one place a wrong root type
      // is detected.
      return new ComponentEditorialInlineImageBinding((ConstraintLayout) rootView,
          f1StandardPlayer, guidelineLineStart, guidelineTextEnd, guidelineTextStart, imageCaption,
          imageSource, inlineImage, mediaContainer);
    }
    // Reached only after a break; getResourceName turns the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
