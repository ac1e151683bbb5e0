/*
 * Wraps a layout whose root is an ExoPlayer PlayerView and which exposes no child views, so bind
 * only checks and casts the root and getRoot returns it as a PlayerView.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quatelin.regional.nbc_rsn.R;

public final class ExoPlayerSingleBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  private ExoPlayerSingleBinding(@NonNull PlayerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the PlayerView root and not the
    // parent; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.exo_player_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerSingleBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" on null; a non-null root that is not a PlayerView fails
    // the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ExoPlayerSingleBinding((PlayerView) rootView);
  }
}
