/*
 * Binds the settings_debug_subtext layout: a description TextView, two Guidelines and a View held
 * as settingActionableLine. The inflate overloads create the tree and delegate to bind. bind
 * resolves the four children in order and builds the holder only when each is present; the first
 * absent one is reported by resource name.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class SettingsDebugSubtextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView debugDescription;

  @NonNull
  public final Guideline guidelineV04;

  @NonNull
  public final Guideline guidelineV96;

  /**
   * Typed only as View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View settingActionableLine;

  private SettingsDebugSubtextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView debugDescription, @NonNull Guideline guidelineV04,
      @NonNull Guideline guidelineV96, @NonNull View settingActionableLine) {
    this.rootView = rootView;
    this.debugDescription = debugDescription;
    this.guidelineV04 = guidelineV04;
    this.guidelineV96 = guidelineV96;
    this.settingActionableLine = settingActionableLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDebugSubtextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDebugSubtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; the addView below is what
    // attaches it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_debug_subtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDebugSubtextBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can report the first one that failed.
    int id;
    missingId: {
      id = R.id.debug_description;
      TextView debugDescription = ViewBindings.findChildViewById(rootView, id);
      if (debugDescription == null) {
        break missingId;
      }

      id = R.id.guideline_v04;
      // The result is cast to Guideline on assignment; a view of another class with this id throws
      // ClassCastException rather than breaking to the error path.
      Guideline guidelineV04 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV04 == null) {
        break missingId;
      }

      id = R.id.guideline_v96;
      Guideline guidelineV96 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV96 == null) {
        break missingId;
      }

      id = R.id.setting_actionable_line;
      View settingActionableLine = ViewBindings.findChildViewById(rootView, id);
      if (settingActionableLine == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root itself must be a ConstraintLayout.
      return new SettingsDebugSubtextBinding((ConstraintLayout) rootView, debugDescription,
          guidelineV04, guidelineV96, settingActionableLine);
    }
    // Example: when debug_description resolves but guideline_v04 does not, id is
    // R.id.guideline_v04 at the break and its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
