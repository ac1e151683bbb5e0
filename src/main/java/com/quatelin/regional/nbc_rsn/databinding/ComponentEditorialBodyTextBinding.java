/*
 * Binds the editorial body text component, a ConstraintLayout root with one required TextView.
 * inflate() builds the tree and passes the root to bind(), which finds the TextView by id. It
 * returns a binding with both views, or throws a NullPointerException naming the id when the
 * TextView is absent.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * A view binding for the `component_editorial_body_text.xml` used for the component editorial
 * body text.
 */
public final class ComponentEditorialBodyTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView displayText;

  private ComponentEditorialBodyTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView displayText) {
    this.rootView = rootView;
    this.displayText = displayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEditorialBodyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEditorialBodyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the component's own root, which bind() needs. The root is
    // attached below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.component_editorial_body_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEditorialBodyTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.displayText;
      TextView displayText = ViewBindings.findChildViewById(rootView, id);
      if (displayText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, and only after the
      // TextView has been found.
      return new ComponentEditorialBodyTextBinding((ConstraintLayout) rootView, displayText);
    }
    // Reached only when the TextView is missing, so the message always names displayText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
