/*
 * Binds the temp pass countdown layout, a ConstraintLayout root with one ImageView and two
 * TextViews. inflate produces the tree and passes it to bind, which finds the three children in
 * field order and either returns the binding or throws with the missing id's name.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * All three view fields are non-null on any instance, because the only constructor call sits after
 * the last null check in bind.
 */
public final class TemppassCountdownContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView signInToWatchIcon;

  @NonNull
  public final TextView tempPassPreview;

  @NonNull
  public final TextView tempPassTimeRemaining;

  private TemppassCountdownContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView signInToWatchIcon, @NonNull TextView tempPassPreview,
      @NonNull TextView tempPassTimeRemaining) {
    this.rootView = rootView;
    this.signInToWatchIcon = signInToWatchIcon;
    this.tempPassPreview = tempPassPreview;
    this.tempPassTimeRemaining = tempPassTimeRemaining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemppassCountdownContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only LayoutParams during inflation, and addView attaches afterwards, so the
   * value returned to bind is the inflated root. parent must be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static TemppassCountdownContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.temppass_countdown_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemppassCountdownContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is reset before each of the three lookups. For example, if only tempPassTimeRemaining is
    // absent, the first two checks pass and id is R.id.temp_pass_time_remaining when the block
    // exits.
    missingId: {
      id = R.id.sign_in_to_watch_icon;
      ImageView signInToWatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (signInToWatchIcon == null) {
        break missingId;
      }

      id = R.id.temp_pass_preview;
      TextView tempPassPreview = ViewBindings.findChildViewById(rootView, id);
      if (tempPassPreview == null) {
        break missingId;
      }

      id = R.id.temp_pass_time_remaining;
      TextView tempPassTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tempPassTimeRemaining == null) {
        break missingId;
      }

      // The root is cast, so bind also requires it to be a ConstraintLayout.
      return new TemppassCountdownContainerBinding((ConstraintLayout) rootView, signInToWatchIcon,
          tempPassPreview, tempPassTimeRemaining);
    }
    // Reached only through a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
