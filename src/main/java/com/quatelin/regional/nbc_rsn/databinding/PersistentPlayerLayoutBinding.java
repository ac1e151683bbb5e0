/*
 * Binds the persistent_player_layout layout, whose only required child is a PersistentPlayerView
 * inside a ConstraintLayout root. inflate builds the view tree and hands it to bind, which looks
 * up that child and throws with its resource name when it is absent.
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
import com.quatelin.regional.nbc_rsn.persistentplayer.view.PersistentPlayerView;

/**
 * A view binding class for the persistent_player_layout layout.
 */
public final class PersistentPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's own view class, so the generic lookup result is cast to it at
   * assignment; a different class under this id fails with ClassCastException.
   */
  @NonNull
  public final PersistentPlayerView persistentPlayerView;

  private PersistentPlayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersistentPlayerView persistentPlayerView) {
    this.rootView = rootView;
    this.persistentPlayerView = persistentPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersistentPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersistentPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; parent only gives layout params, and attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.persistent_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersistentPlayerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.persistent_player_view;
      PersistentPlayerView persistentPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (persistentPlayerView == null) {
        break missingId;
      }

      return new PersistentPlayerLayoutBinding((ConstraintLayout) rootView, persistentPlayerView);
    }
    // Only one lookup exists, so a failure here always names persistent_player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
