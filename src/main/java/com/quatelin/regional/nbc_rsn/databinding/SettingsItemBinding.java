/*
 * Wraps an inflated settings_item view tree and gives typed, non-null references to its child
 * views. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing root to bind. bind looks each required child up by id once and fails at once if any is
 * missing. The resulting object only holds these references and does no further work after
 * construction.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * Binding class that gives access to the views inside the settings_item layout
 * without the use of findViewById.
 */
public final class SettingsItemBinding implements ViewBinding {
  /**
   * Root of the tree as a CardView. bind casts the given root to this type, so a layout whose top
   * element is another view class fails with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView moreTeamsLabel;

  @NonNull
  public final ImageView peacock;

  @NonNull
  public final ConstraintLayout settingBgContainer;

  @NonNull
  public final View settingGradient;

  @NonNull
  public final ImageView settingPlaceholder;

  /**
   * Refers to the same object as rootView, because bind fills it with the cast root rather than
   * with a looked-up child.
   */
  @NonNull
  public final CardView settingsCardview;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SettingsItemBinding(@NonNull CardView rootView, @NonNull View bottomLine,
      @NonNull TextView moreTeamsLabel, @NonNull ImageView peacock,
      @NonNull ConstraintLayout settingBgContainer, @NonNull View settingGradient,
      @NonNull ImageView settingPlaceholder, @NonNull CardView settingsCardview,
      @NonNull TextView title, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.moreTeamsLabel = moreTeamsLabel;
    this.peacock = peacock;
    this.settingBgContainer = settingBgContainer;
    this.settingGradient = settingGradient;
    this.settingPlaceholder = settingPlaceholder;
    this.settingsCardview = settingsCardview;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so the parent only supplies layout params
    // during inflation. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first required view
    // that was not found.
    int id;
    // Each lookup either succeeds and continues or breaks out of this labeled block to the error
    // path. Reaching the return means all eight looked-up children were present.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.more_teams_label;
      TextView moreTeamsLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreTeamsLabel == null) {
        break missingId;
      }

      id = R.id.peacock;
      ImageView peacock = ViewBindings.findChildViewById(rootView, id);
      if (peacock == null) {
        break missingId;
      }

      id = R.id.setting_bg_container;
      ConstraintLayout settingBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingBgContainer == null) {
        break missingId;
      }

      id = R.id.setting_gradient;
      View settingGradient = ViewBindings.findChildViewById(rootView, id);
      if (settingGradient == null) {
        break missingId;
      }

      id = R.id.setting_placeholder;
      ImageView settingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (settingPlaceholder == null) {
        break missingId;
      }

      // Needs no lookup because this view is the root itself, so it cannot be missing, only of the
      // wrong type.
      CardView settingsCardview = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new SettingsItemBinding((CardView) rootView, bottomLine, moreTeamsLabel, peacock,
          settingBgContainer, settingGradient, settingPlaceholder, settingsCardview, title,
          topLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing title view gives a message ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
