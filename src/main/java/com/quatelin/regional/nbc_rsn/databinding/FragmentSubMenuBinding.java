/*
 * Binds the fragment_sub_menu layout, whose root must be a CoordinatorLayout, to seven typed
 * fields for its child views. Both inflate overloads end in bind. bind looks up each child by id
 * in declaration order and builds the binding through the private constructor only if all seven
 * are found. Otherwise it throws an exception naming the first absent id.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quatelin.regional.nbc_rsn.R;

public final class FragmentSubMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is not looked up but is the view passed to
   * bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingHeader;

  @NonNull
  public final FrameLayout dataMenuSubFrameLayout;

  /**
   * Plain View fields: bind checks only that a view with the id exists, not its subclass.
   */
  @NonNull
  public final View dbStandingsPrimaryColor;

  @NonNull
  public final View dbStandingsSecondaryColor;

  @NonNull
  public final TextView dbStandingsTitle;

  @NonNull
  public final TextView dbStandingsUpdated;

  @NonNull
  public final ImageView standingsClose;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private FragmentSubMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingHeader,
      @NonNull FrameLayout dataMenuSubFrameLayout, @NonNull View dbStandingsPrimaryColor,
      @NonNull View dbStandingsSecondaryColor, @NonNull TextView dbStandingsTitle,
      @NonNull TextView dbStandingsUpdated, @NonNull ImageView standingsClose) {
    this.rootView = rootView;
    this.collapsingHeader = collapsingHeader;
    this.dataMenuSubFrameLayout = dataMenuSubFrameLayout;
    this.dbStandingsPrimaryColor = dbStandingsPrimaryColor;
    this.dbStandingsSecondaryColor = dbStandingsSecondaryColor;
    this.dbStandingsTitle = dbStandingsTitle;
    this.dbStandingsUpdated = dbStandingsUpdated;
    this.standingsClose = standingsClose;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout params from the XML are dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached manually below, so this method always returns the
    // inflated root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_sub_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.collapsing_header;
      CollapsingToolbarLayout collapsingHeader = ViewBindings.findChildViewById(rootView, id);
      if (collapsingHeader == null) {
        break missingId;
      }

      id = R.id.data_menu_sub_frame_layout;
      FrameLayout dataMenuSubFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuSubFrameLayout == null) {
        break missingId;
      }

      id = R.id.db_standings_primary_color;
      View dbStandingsPrimaryColor = ViewBindings.findChildViewById(rootView, id);
      if (dbStandingsPrimaryColor == null) {
        break missingId;
      }

      id = R.id.db_standings_secondary_color;
      View dbStandingsSecondaryColor = ViewBindings.findChildViewById(rootView, id);
      if (dbStandingsSecondaryColor == null) {
        break missingId;
      }

      // For example, a layout lacking db_standings_title stops here after four successful lookups,
      // with id set to R.id.db_standings_title.
      id = R.id.db_standings_title;
      TextView dbStandingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dbStandingsTitle == null) {
        break missingId;
      }

      id = R.id.db_standings_updated;
      TextView dbStandingsUpdated = ViewBindings.findChildViewById(rootView, id);
      if (dbStandingsUpdated == null) {
        break missingId;
      }

      id = R.id.standings_close;
      ImageView standingsClose = ViewBindings.findChildViewById(rootView, id);
      if (standingsClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout; it runs only
      // after all seven lookups have succeeded.
      return new FragmentSubMenuBinding((CoordinatorLayout) rootView, collapsingHeader,
          dataMenuSubFrameLayout, dbStandingsPrimaryColor, dbStandingsSecondaryColor,
          dbStandingsTitle, dbStandingsUpdated, standingsClose);
    }
    // Converts the numeric id back to its package:id/entry name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
