/*
 * Binds the schedule row layout: a ConstraintLayout root holding away and home pairs of city name,
 * game point, game point arrow, record and team logo views, plus three Guidelines, labelAt and
 * scheduleSummary. The inflate overloads produce the tree and hand it to bind. bind resolves all
 * fifteen children in field order and constructs the binding only when none is missing; otherwise
 * it throws with the first missing id's name.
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
 * Fields are set once by the private constructor, which bind calls only after all fifteen lookups
 * succeed.
 */
public final class ViewHolderDataMenuScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityNameAway;

  @NonNull
  public final TextView cityNameHome;

  @NonNull
  public final ImageView gamePointArrowAway;

  @NonNull
  public final ImageView gamePointArrowHome;

  @NonNull
  public final TextView gamePointAway;

  @NonNull
  public final TextView gamePointHome;

  /**
   * Guideline is an invisible ConstraintLayout helper, but it is bound like any other child, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideRecordEnd;

  @NonNull
  public final Guideline guideRecordStart;

  @NonNull
  public final Guideline guideShadowBottom;

  @NonNull
  public final TextView labelAt;

  @NonNull
  public final TextView recordAway;

  @NonNull
  public final TextView recordHome;

  @NonNull
  public final TextView scheduleSummary;

  @NonNull
  public final ImageView teamLogoAway;

  @NonNull
  public final ImageView teamLogoHome;

  /**
   * Parameter order must match the argument order in bind. Neighbours often share a type, for
   * example cityNameAway and cityNameHome are both TextView, so a swap would still compile but
   * bind the wrong view.
   */
  private ViewHolderDataMenuScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityNameAway, @NonNull TextView cityNameHome,
      @NonNull ImageView gamePointArrowAway, @NonNull ImageView gamePointArrowHome,
      @NonNull TextView gamePointAway, @NonNull TextView gamePointHome,
      @NonNull Guideline guideRecordEnd, @NonNull Guideline guideRecordStart,
      @NonNull Guideline guideShadowBottom, @NonNull TextView labelAt,
      @NonNull TextView recordAway, @NonNull TextView recordHome,
      @NonNull TextView scheduleSummary, @NonNull ImageView teamLogoAway,
      @NonNull ImageView teamLogoHome) {
    this.rootView = rootView;
    this.cityNameAway = cityNameAway;
    this.cityNameHome = cityNameHome;
    this.gamePointArrowAway = gamePointArrowAway;
    this.gamePointArrowHome = gamePointArrowHome;
    this.gamePointAway = gamePointAway;
    this.gamePointHome = gamePointHome;
    this.guideRecordEnd = guideRecordEnd;
    this.guideRecordStart = guideRecordStart;
    this.guideShadowBottom = guideShadowBottom;
    this.labelAt = labelAt;
    this.recordAway = recordAway;
    this.recordHome = recordHome;
    this.scheduleSummary = scheduleSummary;
    this.teamLogoAway = teamLogoAway;
    this.teamLogoHome = teamLogoHome;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDataMenuScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes LayoutParams, because inflation does not attach; the explicit
   * addView attaches, and it needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ViewHolderDataMenuScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_data_menu_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDataMenuScheduleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw can name the one that failed.
    int id;
    // Lookups stop at the first miss. For example, if a layout lacks both label_at and
    // record_home, only label_at is reported, because its check runs first and breaks out.
    missingId: {
      id = R.id.city_name_away;
      TextView cityNameAway = ViewBindings.findChildViewById(rootView, id);
      if (cityNameAway == null) {
        break missingId;
      }

      id = R.id.city_name_home;
      TextView cityNameHome = ViewBindings.findChildViewById(rootView, id);
      if (cityNameHome == null) {
        break missingId;
      }

      id = R.id.game_point_arrow_away;
      ImageView gamePointArrowAway = ViewBindings.findChildViewById(rootView, id);
      if (gamePointArrowAway == null) {
        break missingId;
      }

      id = R.id.game_point_arrow_home;
      ImageView gamePointArrowHome = ViewBindings.findChildViewById(rootView, id);
      if (gamePointArrowHome == null) {
        break missingId;
      }

      id = R.id.game_point_away;
      TextView gamePointAway = ViewBindings.findChildViewById(rootView, id);
      if (gamePointAway == null) {
        break missingId;
      }

      id = R.id.game_point_home;
      TextView gamePointHome = ViewBindings.findChildViewById(rootView, id);
      if (gamePointHome == null) {
        break missingId;
      }

      // Guidelines are found with the same child search as ordinary views.
      id = R.id.guide_record_end;
      Guideline guideRecordEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideRecordEnd == null) {
        break missingId;
      }

      id = R.id.guide_record_start;
      Guideline guideRecordStart = ViewBindings.findChildViewById(rootView, id);
      if (guideRecordStart == null) {
        break missingId;
      }

      id = R.id.guide_shadow_bottom;
      Guideline guideShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideShadowBottom == null) {
        break missingId;
      }

      id = R.id.label_at;
      TextView labelAt = ViewBindings.findChildViewById(rootView, id);
      if (labelAt == null) {
        break missingId;
      }

      id = R.id.record_away;
      TextView recordAway = ViewBindings.findChildViewById(rootView, id);
      if (recordAway == null) {
        break missingId;
      }

      id = R.id.record_home;
      TextView recordHome = ViewBindings.findChildViewById(rootView, id);
      if (recordHome == null) {
        break missingId;
      }

      id = R.id.schedule_summary;
      TextView scheduleSummary = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSummary == null) {
        break missingId;
      }

      id = R.id.team_logo_away;
      ImageView teamLogoAway = ViewBindings.findChildViewById(rootView, id);
      if (teamLogoAway == null) {
        break missingId;
      }

      id = R.id.team_logo_home;
      ImageView teamLogoHome = ViewBindings.findChildViewById(rootView, id);
      if (teamLogoHome == null) {
        break missingId;
      }

      // rootView is cast, so it must be a ConstraintLayout; the arguments follow the constructor's
      // parameter order exactly.
      return new ViewHolderDataMenuScheduleBinding((ConstraintLayout) rootView, cityNameAway,
          cityNameHome, gamePointArrowAway, gamePointArrowHome, gamePointAway, gamePointHome,
          guideRecordEnd, guideRecordStart, guideShadowBottom, labelAt, recordAway, recordHome,
          scheduleSummary, teamLogoAway, teamLogoHome);
    }
    // Reached only by a break; id still holds the last id assigned, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
