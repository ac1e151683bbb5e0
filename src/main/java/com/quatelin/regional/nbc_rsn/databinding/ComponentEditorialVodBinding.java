/*
 * Binds a layout whose root ConstraintLayout holds one required child, looked up by id and cast to
 * Medium. The root fills both getRoot and the root ConstraintLayout field, which hold the same
 * object. The inflate overloads create the tree and call bind. bind throws if the child is absent,
 * naming its resource, so a returned binding never holds null.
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

public final class ComponentEditorialVodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout componentEditorialVodRootConstraintLayout;

  @NonNull
  public final Medium persistentPlayerMedium;

  private ComponentEditorialVodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout componentEditorialVodRootConstraintLayout,
      @NonNull Medium persistentPlayerMedium) {
    this.rootView = rootView;
    this.componentEditorialVodRootConstraintLayout = componentEditorialVodRootConstraintLayout;
    this.persistentPlayerMedium = persistentPlayerMedium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEditorialVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEditorialVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the new view; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.component_editorial_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEditorialVodBinding bind(@NonNull View rootView) {
    // The root is cast before the child is searched, so a root that is not a ConstraintLayout
    // throws ClassCastException before any lookup.
    ConstraintLayout componentEditorialVodRootConstraintLayout = (ConstraintLayout) rootView;

    String missingId;
    int id;
    View persistentPlayerMedium;
    id = R.id.persistent_player_medium;
    // The result is held as a plain View and cast to Medium only in the constructor call, so a
    // view of another class under this id passes the null check and then throws
    // ClassCastException.
    persistentPlayerMedium = ViewBindings.findChildViewById(rootView, id);
    if (persistentPlayerMedium == null) {
      // With a single lookup the error is raised inline, not through a labelled block.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ComponentEditorialVodBinding((ConstraintLayout) rootView,
        componentEditorialVodRootConstraintLayout, (Medium) persistentPlayerMedium);
  }
}
