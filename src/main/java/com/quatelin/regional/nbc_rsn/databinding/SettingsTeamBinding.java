/*
 * Wraps an inflated settings_team view tree and gives typed, non-null references to its children,
 * including five guidelines. Views are obtained either by inflating the layout or by handing an
 * existing root to bind. bind checks nine child ids in a fixed order and builds the binding only
 * when all are found. It throws a NullPointerException naming the first missing id otherwise.
 * After construction the binding only holds references.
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
 * Binding class that gives access to the views inside the settings_team layout
 * without the use of findViewById.
 */
public final class SettingsTeamBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts whatever view it receives to ConstraintLayout, so a root of
   * another class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundColor;

  @NonNull
  public final Guideline guidelineH20;

  @NonNull
  public final Guideline guidelineH30;

  @NonNull
  public final Guideline guidelineH58;

  @NonNull
  public final Guideline guidelineV04;

  @NonNull
  public final Guideline guidelineV96;

  @NonNull
  public final TextView settingTeamCity;

  @NonNull
  public final ImageView settingTeamLogo;

  @NonNull
  public final TextView settingTeamName;

  /**
   * Not a child lookup: bind assigns the cast root here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout viewMoreTeamContainer;

  /**
   * Private, so instances come only from bind, which has already verified each argument is
   * non-null.
   */
  private SettingsTeamBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundColor,
      @NonNull Guideline guidelineH20, @NonNull Guideline guidelineH30,
      @NonNull Guideline guidelineH58, @NonNull Guideline guidelineV04,
      @NonNull Guideline guidelineV96, @NonNull TextView settingTeamCity,
      @NonNull ImageView settingTeamLogo, @NonNull TextView settingTeamName,
      @NonNull ConstraintLayout viewMoreTeamContainer) {
    this.rootView = rootView;
    this.backgroundColor = backgroundColor;
    this.guidelineH20 = guidelineH20;
    this.guidelineH30 = guidelineH30;
    this.guidelineH58 = guidelineH58;
    this.guidelineV04 = guidelineV04;
    this.guidelineV96 = guidelineV96;
    this.settingTeamCity = settingTeamCity;
    this.settingTeamLogo = settingTeamLogo;
    this.settingTeamName = settingTeamName;
    this.viewMoreTeamContainer = viewMoreTeamContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches afterwards, so the parent only shapes layout params.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.settings_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsTeamBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can report exactly which lookup failed.
    int id;
    // Any failed lookup breaks out of this labeled block. The code after the block runs only on
    // failure, because a successful pass returns from inside it.
    missingId: {
      id = R.id.background_color;
      View backgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColor == null) {
        break missingId;
      }

      // Guidelines are required like any other child here, so removing one from the layout makes
      // every bind call throw.
      id = R.id.guideline_h20;
      Guideline guidelineH20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH20 == null) {
        break missingId;
      }

      id = R.id.guideline_h30;
      Guideline guidelineH30 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH30 == null) {
        break missingId;
      }

      id = R.id.guideline_h58;
      Guideline guidelineH58 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH58 == null) {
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

      id = R.id.setting_team_city;
      TextView settingTeamCity = ViewBindings.findChildViewById(rootView, id);
      if (settingTeamCity == null) {
        break missingId;
      }

      id = R.id.setting_team_logo;
      ImageView settingTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (settingTeamLogo == null) {
        break missingId;
      }

      id = R.id.setting_team_name;
      TextView settingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (settingTeamName == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself; it can only fail through the cast.
      ConstraintLayout viewMoreTeamContainer = (ConstraintLayout) rootView;

      return new SettingsTeamBinding((ConstraintLayout) rootView, backgroundColor, guidelineH20,
          guidelineH30, guidelineH58, guidelineV04, guidelineV96, settingTeamCity, settingTeamLogo,
          settingTeamName, viewMoreTeamContainer);
    }
    // Converts the failing id to its package:type/entry resource name. For example, a missing team
    // logo reports a name ending in ":id/setting_team_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
