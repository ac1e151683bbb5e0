/*
 * Binds the collapsed header layout, a FrameLayout root (also exposed as collapsedHeaderState)
 * that contains a divider, a hero title TextView and a share ImageButton. inflate() builds the
 * tree and passes the root to bind(), which finds the three children by id in that order and casts
 * the root itself for the state field. A missing child breaks out of the labeled block, and its
 * resource name goes into a NullPointerException.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * A view binding for the `collapsed_header_view.xml` used for the collapsed header view.
 */
public final class CollapsedHeaderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so any view type that carries the collapsed_divider id satisfies bind().
   */
  @NonNull
  public final View collapsedDivider;

  /**
   * Same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final FrameLayout collapsedHeaderState;

  @NonNull
  public final TextView collapsedHeroTitle;

  @NonNull
  public final ImageButton shareButtonInCollapsedHeader;

  private CollapsedHeaderViewBinding(@NonNull FrameLayout rootView,
      @NonNull View collapsedDivider, @NonNull FrameLayout collapsedHeaderState,
      @NonNull TextView collapsedHeroTitle,
      @NonNull ImageButton shareButtonInCollapsedHeader) {
    this.rootView = rootView;
    this.collapsedDivider = collapsedDivider;
    this.collapsedHeaderState = collapsedHeaderState;
    this.collapsedHeroTitle = collapsedHeroTitle;
    this.shareButtonInCollapsedHeader = shareButtonInCollapsedHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsedHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsedHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the header's own root for bind(). Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.collapsed_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsedHeaderViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.collapsed_divider;
      View collapsedDivider = ViewBindings.findChildViewById(rootView, id);
      if (collapsedDivider == null) {
        break missingId;
      }

      // The cast sits between the divider and title lookups. A root that is not a FrameLayout but
      // has a divider therefore throws ClassCastException before the title is checked.
      FrameLayout collapsedHeaderState = (FrameLayout) rootView;

      id = R.id.collapsed_hero_title;
      TextView collapsedHeroTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedHeroTitle == null) {
        break missingId;
      }

      id = R.id.share_button_in_collapsed_header;
      ImageButton shareButtonInCollapsedHeader = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonInCollapsedHeader == null) {
        break missingId;
      }

      return new CollapsedHeaderViewBinding((FrameLayout) rootView, collapsedDivider,
          collapsedHeaderState, collapsedHeroTitle, shareButtonInCollapsedHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
