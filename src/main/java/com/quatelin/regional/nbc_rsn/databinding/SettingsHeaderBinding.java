/*
 * Binds the settings_header layout, holding a Guideline, two ImageViews and a TextView. inflate
 * builds the tree and passes its root to bind. bind looks the four children up in order and
 * returns the binding only when all exist, else throws a NullPointerException naming the first
 * missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class SettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from guideline_v4, a different resource id from the guideline_v04 used by other
   * settings layouts.
   */
  @NonNull
  public final Guideline guidelineV4;

  @NonNull
  public final ImageView settingBackground;

  /**
   * Declared as an ImageView, so bind requires the view under setting_background_container to be
   * an ImageView.
   */
  @NonNull
  public final ImageView settingBackgroundContainer;

  @NonNull
  public final TextView settingsLabel;

  private SettingsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineV4,
      @NonNull ImageView settingBackground, @NonNull ImageView settingBackgroundContainer,
      @NonNull TextView settingsLabel) {
    this.rootView = rootView;
    this.guidelineV4 = guidelineV4;
    this.settingBackground = settingBackground;
    this.settingBackgroundContainer = settingBackgroundContainer;
    this.settingsLabel = settingsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters; attaching is done below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsHeaderBinding bind(@NonNull View rootView) {
    // Left holding the id that failed when a lookup breaks out of the block.
    int id;
    missingId: {
      id = R.id.guideline_v4;
      // Searches the root's descendants only; null means the layout lacks this view and ends the
      // lookup.
      Guideline guidelineV4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV4 == null) {
        break missingId;
      }

      id = R.id.setting_background;
      ImageView settingBackground = ViewBindings.findChildViewById(rootView, id);
      if (settingBackground == null) {
        break missingId;
      }

      id = R.id.setting_background_container;
      ImageView settingBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingBackgroundContainer == null) {
        break missingId;
      }

      id = R.id.settings_label;
      TextView settingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsLabel == null) {
        break missingId;
      }

      // The root is cast only once every child is found; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new SettingsHeaderBinding((ConstraintLayout) rootView, guidelineV4, settingBackground,
          settingBackgroundContainer, settingsLabel);
    }
    // For example, a tree with guideline_v4 but no setting_background breaks at the second lookup,
    // so the message names setting_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
