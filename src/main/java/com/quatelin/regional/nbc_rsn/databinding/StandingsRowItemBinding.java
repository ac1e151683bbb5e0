/*
 * Wraps an inflated standings_row_item tree and gives typed, non-null references to a guideline, a
 * logo and four text views. Unlike most sibling bindings, its root is a LinearLayout. The binding
 * is created by inflating the layout or by passing a root to bind. bind checks six child ids in
 * order and throws a NullPointerException naming the first one it cannot find. Otherwise it stores
 * them in a new instance.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * Binding class that gives access to the views inside the standings_row_item layout
 * without the use of findViewById.
 */
public final class StandingsRowItemBinding implements ViewBinding {
  /**
   * Root of the tree, typed as LinearLayout. bind casts the incoming view to this type, so a root
   * of another class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final TextView standingsRowGb;

  @NonNull
  public final ImageView standingsRowLogo;

  @NonNull
  public final TextView standingsRowPlayoffSpot;

  @NonNull
  public final TextView standingsRowRecord;

  @NonNull
  public final TextView standingsRowTeamName;

  /**
   * Private, so callers must go through bind, which has already confirmed each argument is
   * non-null.
   */
  private StandingsRowItemBinding(@NonNull LinearLayout rootView, @NonNull Guideline guidelineV50,
      @NonNull TextView standingsRowGb, @NonNull ImageView standingsRowLogo,
      @NonNull TextView standingsRowPlayoffSpot, @NonNull TextView standingsRowRecord,
      @NonNull TextView standingsRowTeamName) {
    this.rootView = rootView;
    this.guidelineV50 = guidelineV50;
    this.standingsRowGb = standingsRowGb;
    this.standingsRowLogo = standingsRowLogo;
    this.standingsRowPlayoffSpot = standingsRowPlayoffSpot;
    this.standingsRowRecord = standingsRowRecord;
    this.standingsRowTeamName = standingsRowTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.standings_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingsRowItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the error path knows which view was missing.
    int id;
    // A null from any lookup breaks to the throw below; a full pass returns from inside the block,
    // so the throw runs only on failure.
    missingId: {
      // This resource entry is written in camel case, unlike the others, so an error for it ends
      // in ":id/guidelineV50".
      id = R.id.guidelineV50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.standings_row_gb;
      TextView standingsRowGb = ViewBindings.findChildViewById(rootView, id);
      if (standingsRowGb == null) {
        break missingId;
      }

      id = R.id.standings_row_logo;
      ImageView standingsRowLogo = ViewBindings.findChildViewById(rootView, id);
      if (standingsRowLogo == null) {
        break missingId;
      }

      id = R.id.standings_row_playoff_spot;
      TextView standingsRowPlayoffSpot = ViewBindings.findChildViewById(rootView, id);
      if (standingsRowPlayoffSpot == null) {
        break missingId;
      }

      id = R.id.standings_row_record;
      TextView standingsRowRecord = ViewBindings.findChildViewById(rootView, id);
      if (standingsRowRecord == null) {
        break missingId;
      }

      id = R.id.standings_row_team_name;
      TextView standingsRowTeamName = ViewBindings.findChildViewById(rootView, id);
      if (standingsRowTeamName == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are absent only the first missing one is
      // reported.
      return new StandingsRowItemBinding((LinearLayout) rootView, guidelineV50, standingsRowGb,
          standingsRowLogo, standingsRowPlayoffSpot, standingsRowRecord, standingsRowTeamName);
    }
    // getResourceName gives the package:type/entry form. For example, a missing record view
    // reports a name ending in ":id/standings_row_record".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
