/*
 * Wraps an inflated settings_toggle_teams view tree and gives typed, non-null references to its
 * children. These are four guidelines, an icon, a text view and two background views. The binding
 * is created by inflating the layout or by passing an existing root to bind. bind looks up eight
 * child ids in order and throws a NullPointerException naming the first one not found. Once built,
 * the object only stores the references it was given.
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

/**
 * Binding class that gives access to the views inside the settings_toggle_teams layout
 * without the use of findViewById.
 */
public final class SettingsToggleTeamsBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the incoming view to ConstraintLayout, so a differently typed
   * root fails with a ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineV04;

  @NonNull
  public final Guideline guidelineV08;

  @NonNull
  public final Guideline guidelineV75;

  @NonNull
  public final Guideline guidelineV96;

  @NonNull
  public final ImageView settingViewMoreTeamIcon;

  @NonNull
  public final TextView settingViewMoreTeamTextView;

  @NonNull
  public final View settingsArrowBackground;

  @NonNull
  public final View settingsTextBackground;

  /**
   * Filled with the cast root rather than a child lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout viewMoreTeamContainer;

  /**
   * Private, so every instance passes through bind and its null checks first.
   */
  private SettingsToggleTeamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineV04, @NonNull Guideline guidelineV08,
      @NonNull Guideline guidelineV75, @NonNull Guideline guidelineV96,
      @NonNull ImageView settingViewMoreTeamIcon,
      @NonNull TextView settingViewMoreTeamTextView, @NonNull View settingsArrowBackground,
      @NonNull View settingsTextBackground, @NonNull ConstraintLayout viewMoreTeamContainer) {
    this.rootView = rootView;
    this.guidelineV04 = guidelineV04;
    this.guidelineV08 = guidelineV08;
    this.guidelineV75 = guidelineV75;
    this.guidelineV96 = guidelineV96;
    this.settingViewMoreTeamIcon = settingViewMoreTeamIcon;
    this.settingViewMoreTeamTextView = settingViewMoreTeamTextView;
    this.settingsArrowBackground = settingsArrowBackground;
    this.settingsTextBackground = settingsTextBackground;
    this.viewMoreTeamContainer = viewMoreTeamContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsToggleTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsToggleTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately, so the parent is used for layout params only. With
    // attachToParent set to true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.settings_toggle_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsToggleTeamsBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup, so a break leaves it pointing at the view that was
    // missing.
    int id;
    // Each null result breaks to the code after this labeled block. A full pass instead returns
    // from inside the block, so the trailing throw is reached only on failure.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first of them appears
      // in the error.
      id = R.id.guideline_v04;
      Guideline guidelineV04 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV04 == null) {
        break missingId;
      }

      id = R.id.guideline_v08;
      Guideline guidelineV08 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV08 == null) {
        break missingId;
      }

      id = R.id.guideline_v75;
      Guideline guidelineV75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV75 == null) {
        break missingId;
      }

      id = R.id.guideline_v96;
      Guideline guidelineV96 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV96 == null) {
        break missingId;
      }

      id = R.id.setting_view_more_team_icon;
      ImageView settingViewMoreTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingViewMoreTeamIcon == null) {
        break missingId;
      }

      id = R.id.setting_view_more_team_text_view;
      TextView settingViewMoreTeamTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingViewMoreTeamTextView == null) {
        break missingId;
      }

      id = R.id.settings_arrow_background;
      View settingsArrowBackground = ViewBindings.findChildViewById(rootView, id);
      if (settingsArrowBackground == null) {
        break missingId;
      }

      id = R.id.settings_text_background;
      View settingsTextBackground = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextBackground == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it cannot be missing, only mistyped.
      ConstraintLayout viewMoreTeamContainer = (ConstraintLayout) rootView;

      return new SettingsToggleTeamsBinding((ConstraintLayout) rootView, guidelineV04,
          guidelineV08, guidelineV75, guidelineV96, settingViewMoreTeamIcon,
          settingViewMoreTeamTextView, settingsArrowBackground, settingsTextBackground,
          viewMoreTeamContainer);
    }
    // Builds the message from the resource name of the failing id. For example, a missing arrow
    // background yields a name ending in ":id/settings_arrow_background".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
