/*
 * Binds the settings_debug_restart layout, keeping references to its two TextViews and two
 * Buttons. Both inflate overloads funnel into bind. bind checks the four ids in declaration order
 * and stops at the first one with no matching descendant, reporting it by resource name. Otherwise
 * it returns a binding whose fields are all non-null.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class SettingsDebugRestartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button debugCancelButton;

  @NonNull
  public final TextView debugRestart;

  @NonNull
  public final Button debugRestartButton;

  @NonNull
  public final TextView debugRestartPrompt;

  /**
   * Private; bind is its only caller, and only after confirming each view exists.
   */
  private SettingsDebugRestartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button debugCancelButton, @NonNull TextView debugRestart,
      @NonNull Button debugRestartButton, @NonNull TextView debugRestartPrompt) {
    this.rootView = rootView;
    this.debugCancelButton = debugCancelButton;
    this.debugRestart = debugRestart;
    this.debugRestartButton = debugRestartButton;
    this.debugRestartPrompt = debugRestartPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDebugRestartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDebugRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true, the explicit addView below attaches
    // it and fails if parent is null.
    View root = inflater.inflate(R.layout.settings_debug_restart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDebugRestartBinding bind(@NonNull View rootView) {
    // Holds the last id tried; on failure it identifies the missing view.
    int id;
    missingId: {
      id = R.id.debug_cancel_button;
      // Searches only the root's descendants; a null here sends control straight to the error
      // path, so later ids are never checked.
      Button debugCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (debugCancelButton == null) {
        break missingId;
      }

      id = R.id.debug_restart;
      TextView debugRestart = ViewBindings.findChildViewById(rootView, id);
      if (debugRestart == null) {
        break missingId;
      }

      id = R.id.debug_restart_button;
      Button debugRestartButton = ViewBindings.findChildViewById(rootView, id);
      if (debugRestartButton == null) {
        break missingId;
      }

      id = R.id.debug_restart_prompt;
      TextView debugRestartPrompt = ViewBindings.findChildViewById(rootView, id);
      if (debugRestartPrompt == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must be a ConstraintLayout
      // or this cast throws.
      return new SettingsDebugRestartBinding((ConstraintLayout) rootView, debugCancelButton,
          debugRestart, debugRestartButton, debugRestartPrompt);
    }
    // For example, if debug_cancel_button is absent, the first lookup breaks and the message names
    // debug_cancel_button even when other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
