/*
 * Binds the persistent-player layout, a ConstraintLayout root holding a plain View and a Medium
 * view, to typed final fields. Both inflate overloads end in bind. bind looks up the two children
 * in a fixed order and either builds the binding or throws a NullPointerException naming the first
 * id it could not find. The root is never looked up; it is cast directly.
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

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Medium;

public final class ViewHolderPersistentPlayerMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View greyBar;

  @NonNull
  public final Medium persistentPlayerMedium;

  /**
   * Only bind calls this constructor. greyBar and persistentPlayerMedium have different types, so
   * a swapped argument would not compile.
   */
  private ViewHolderPersistentPlayerMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull View greyBar, @NonNull Medium persistentPlayerMedium) {
    this.rootView = rootView;
    this.greyBar = greyBar;
    this.persistentPlayerMedium = persistentPlayerMedium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPersistentPlayerMediumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPersistentPlayerMediumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters because false is passed here. It
    // receives the view through addView below, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.view_holder_persistent_player_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPersistentPlayerMediumBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.grey_bar;
      // Any View class is accepted here, so this lookup fails only if no descendant of rootView
      // carries the id. Failing here skips the Medium lookup.
      View greyBar = ViewBindings.findChildViewById(rootView, id);
      if (greyBar == null) {
        break missingId;
      }

      id = R.id.persistent_player_medium;
      // The result is cast to Medium. A view with this id of another class throws
      // ClassCastException instead of producing the missing-id message.
      Medium persistentPlayerMedium = ViewBindings.findChildViewById(rootView, id);
      if (persistentPlayerMedium == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // therefore surfaces as a ClassCastException at this point.
      return new ViewHolderPersistentPlayerMediumBinding((ConstraintLayout) rootView, greyBar,
          persistentPlayerMedium);
    }
    // id holds whichever of the two ids failed last. For example, if greyBar is found but the
    // Medium view is absent, the message names the Medium view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
