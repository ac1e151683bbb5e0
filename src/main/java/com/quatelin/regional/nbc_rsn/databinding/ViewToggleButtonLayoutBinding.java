/*
 * Holds typed references to the two ImageViews of a toggle-button layout whose root is a
 * RelativeLayout. The inflate overloads produce the root view and pass it to bind, which looks up
 * button then button_background, throws naming the first absent id, and constructs the binding
 * only when both exist.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class ViewToggleButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final ImageView buttonBackground;

  /**
   * Same object as rootView and getRoot: bind fills both from the one cast root.
   */
  @NonNull
  public final RelativeLayout root;

  private ViewToggleButtonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView button, @NonNull ImageView buttonBackground,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.button = button;
    this.buttonBackground = buttonBackground;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToggleButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToggleButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but never attaches here, so the returned view is
    // the layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toggle_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToggleButtonLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so breaking out leaves it on the missing view's id; for
    // example, a layout without button_background breaks at the second check.
    missingId: {
      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_background;
      ImageView buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here instead of the
      // missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ViewToggleButtonLayoutBinding((RelativeLayout) rootView, button, buttonBackground,
          root);
    }
    // Runs only after a break, turning the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
