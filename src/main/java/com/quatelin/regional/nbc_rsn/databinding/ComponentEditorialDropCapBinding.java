/*
 * Binds the editorial drop cap component, a ConstraintLayout root that holds two
 * AppCompatTextViews, the drop cap letter and the body text. inflate() builds the tree and hands
 * the root to bind(), which looks up the body text and then the letter by id. The first one
 * missing ends the labeled block, and its resource name is thrown in a NullPointerException.
 * Otherwise both views and the root go into one binding.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * A view binding for the `component_editorial_drop_cap.xml` used for the component editorial drop
 * cap.
 */
public final class ComponentEditorialDropCapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dropCapBodyText;

  @NonNull
  public final AppCompatTextView dropCapLetter;

  private ComponentEditorialDropCapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dropCapBodyText, @NonNull AppCompatTextView dropCapLetter) {
    this.rootView = rootView;
    this.dropCapBodyText = dropCapBodyText;
    this.dropCapLetter = dropCapLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEditorialDropCapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEditorialDropCapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the component's own root rather than the parent, and bind()
    // needs that root. It is attached below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.component_editorial_drop_cap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEditorialDropCapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      // Body text is checked first, so a layout missing both views reports dropCapBodyText.
      id = R.id.dropCapBodyText;
      AppCompatTextView dropCapBodyText = ViewBindings.findChildViewById(rootView, id);
      if (dropCapBodyText == null) {
        break missingId;
      }

      id = R.id.dropCapLetter;
      AppCompatTextView dropCapLetter = ViewBindings.findChildViewById(rootView, id);
      if (dropCapLetter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, and only after both text
      // views have been found.
      return new ComponentEditorialDropCapBinding((ConstraintLayout) rootView, dropCapBodyText,
          dropCapLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
