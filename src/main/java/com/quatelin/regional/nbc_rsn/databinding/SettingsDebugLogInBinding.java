/*
 * Binds the settings_debug_log_in layout, keeping references to a prompt TextView, an EditText and
 * two Buttons. Both inflate overloads funnel into bind. bind finds the four children in
 * declaration order and returns the holder only when all exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class SettingsDebugLogInBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is what callers place in their own hierarchy to show the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button debugCancelPassword;

  @NonNull
  public final TextView debugLoginPrompt;

  @NonNull
  public final EditText debugPassword;

  @NonNull
  public final Button debugSubmitPassword;

  private SettingsDebugLogInBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button debugCancelPassword, @NonNull TextView debugLoginPrompt,
      @NonNull EditText debugPassword, @NonNull Button debugSubmitPassword) {
    this.rootView = rootView;
    this.debugCancelPassword = debugCancelPassword;
    this.debugLoginPrompt = debugLoginPrompt;
    this.debugPassword = debugPassword;
    this.debugSubmitPassword = debugSubmitPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDebugLogInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDebugLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if any, only supplies layout parameters here; addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_debug_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDebugLogInBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup may break out of this labelled block, which skips the constructor and falls
    // through to the error path with id still set.
    missingId: {
      id = R.id.debug_cancel_password;
      // The assignment casts the result to Button; a view of another class under this id fails
      // with ClassCastException instead of reaching the null check.
      Button debugCancelPassword = ViewBindings.findChildViewById(rootView, id);
      if (debugCancelPassword == null) {
        break missingId;
      }

      id = R.id.debug_login_prompt;
      TextView debugLoginPrompt = ViewBindings.findChildViewById(rootView, id);
      if (debugLoginPrompt == null) {
        break missingId;
      }

      id = R.id.debug_password;
      EditText debugPassword = ViewBindings.findChildViewById(rootView, id);
      if (debugPassword == null) {
        break missingId;
      }

      id = R.id.debug_submit_password;
      Button debugSubmitPassword = ViewBindings.findChildViewById(rootView, id);
      if (debugSubmitPassword == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a wrong root type surfaces as ClassCastException
      // only when all four children are present.
      return new SettingsDebugLogInBinding((ConstraintLayout) rootView, debugCancelPassword,
          debugLoginPrompt, debugPassword, debugSubmitPassword);
    }
    // For example, a tree that holds the two views checked before debug_password but lacks
    // debug_password leaves id at R.id.debug_password, which becomes the named id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
