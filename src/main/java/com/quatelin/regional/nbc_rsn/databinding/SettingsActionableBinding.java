/*
 * Wraps one inflated settings_actionable layout and holds typed references to its views, so
 * callers never look them up by id. Either inflate overload builds the view tree and hands its
 * root to bind, or bind can be called on a tree that already exists. bind resolves each required
 * child in a fixed order and builds the immutable holder only when every lookup succeeds. The root
 * itself doubles as the actionable container, so two fields point at one object. The first missing
 * child ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsToggleButton;

public final class SettingsActionableBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as actionableContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up among the children: bind fills it by casting the root view itself, so it is
   * identical to rootView.
   */
  @NonNull
  public final ConstraintLayout actionableContainer;

  @NonNull
  public final TextView actionableDescription;

  @NonNull
  public final TextView actionableSubDescription;

  @NonNull
  public final ImageView functionIcon;

  @NonNull
  public final Guideline guidelineH78;

  @NonNull
  public final Guideline guidelineH89;

  @NonNull
  public final Guideline guidelineV04;

  @NonNull
  public final Guideline guidelineV96;

  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final View settingActionableLine;

  @NonNull
  public final SettingsToggleButton toggleButton;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after every view has
   * been found.
   */
  private SettingsActionableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionableContainer, @NonNull TextView actionableDescription,
      @NonNull TextView actionableSubDescription, @NonNull ImageView functionIcon,
      @NonNull Guideline guidelineH78, @NonNull Guideline guidelineH89,
      @NonNull Guideline guidelineV04, @NonNull Guideline guidelineV96,
      @NonNull LinearLayout iconContainer, @NonNull View settingActionableLine,
      @NonNull SettingsToggleButton toggleButton) {
    this.rootView = rootView;
    this.actionableContainer = actionableContainer;
    this.actionableDescription = actionableDescription;
    this.actionableSubDescription = actionableSubDescription;
    this.functionIcon = functionIcon;
    this.guidelineH78 = guidelineH78;
    this.guidelineH89 = guidelineH89;
    this.guidelineV04 = guidelineV04;
    this.guidelineV96 = guidelineV96;
    this.iconContainer = iconContainer;
    this.settingActionableLine = settingActionableLine;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActionableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActionableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is asked for, so a given parent only supplies layout
    // parameters here and addView below does the attaching; with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.settings_actionable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActionableBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the first missing
    // child, which the error path reports.
    int id;
    missingId: {
      // Casts the root itself; a root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is searched.
      ConstraintLayout actionableContainer = (ConstraintLayout) rootView;

      id = R.id.actionable_description;
      // findChildViewById searches the root's descendants, not the root, and returns null when
      // none carries the id; that null triggers the break.
      TextView actionableDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionableDescription == null) {
        break missingId;
      }

      id = R.id.actionable_sub_description;
      TextView actionableSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionableSubDescription == null) {
        break missingId;
      }

      id = R.id.function_icon;
      ImageView functionIcon = ViewBindings.findChildViewById(rootView, id);
      if (functionIcon == null) {
        break missingId;
      }

      id = R.id.guideline_h78;
      Guideline guidelineH78 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH78 == null) {
        break missingId;
      }

      id = R.id.guideline_h89;
      Guideline guidelineH89 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH89 == null) {
        break missingId;
      }

      id = R.id.guideline_v04;
      Guideline guidelineV04 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV04 == null) {
        break missingId;
      }

      id = R.id.guideline_v96;
      Guideline guidelineV96 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV96 == null) {
        break missingId;
      }

      id = R.id.icon_container;
      LinearLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.setting_actionable_line;
      View settingActionableLine = ViewBindings.findChildViewById(rootView, id);
      if (settingActionableLine == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      // Last of the ten lookups; getting past it means every child exists.
      SettingsToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as actionableContainer.
      return new SettingsActionableBinding((ConstraintLayout) rootView, actionableContainer,
          actionableDescription, actionableSubDescription, functionIcon, guidelineH78, guidelineH89,
          guidelineV04, guidelineV96, iconContainer, settingActionableLine, toggleButton);
    }
    // Reached only through a break. For example, if actionable_description and
    // actionable_sub_description resolve but function_icon does not, id still equals
    // R.id.function_icon and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception at bind time instead of as a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
