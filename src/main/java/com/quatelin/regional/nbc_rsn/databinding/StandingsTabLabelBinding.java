/*
 * Wraps an inflated standings_tab_label tree and exposes a spacer and two text views along with
 * the root. The binding is created by inflating the layout or by passing a root to bind. bind
 * checks the three ids in order and throws a NullPointerException naming the first missing one.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * Binding class that gives access to the views inside the standings_tab_label layout
 * without the use of findViewById.
 */
public final class StandingsTabLabelBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to ConstraintLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View standingsTabSpacer;

  @NonNull
  public final TextView tabLeft;

  @NonNull
  public final TextView tabRight;

  private StandingsTabLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View standingsTabSpacer, @NonNull TextView tabLeft, @NonNull TextView tabRight) {
    this.rootView = rootView;
    this.standingsTabSpacer = standingsTabSpacer;
    this.tabLeft = tabLeft;
    this.tabRight = tabRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingsTabLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingsTabLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches afterwards. attachToParent set to true requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.standings_tab_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingsTabLabelBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so it names the failing view after a break.
    int id;
    // Only a failed lookup leaves this block normally; success returns from inside it.
    missingId: {
      id = R.id.standings_tab_spacer;
      View standingsTabSpacer = ViewBindings.findChildViewById(rootView, id);
      if (standingsTabSpacer == null) {
        break missingId;
      }

      id = R.id.tab_left;
      TextView tabLeft = ViewBindings.findChildViewById(rootView, id);
      if (tabLeft == null) {
        break missingId;
      }

      id = R.id.tab_right;
      TextView tabRight = ViewBindings.findChildViewById(rootView, id);
      if (tabRight == null) {
        break missingId;
      }

      return new StandingsTabLabelBinding((ConstraintLayout) rootView, standingsTabSpacer, tabLeft,
          tabRight);
    }
    // Converts the id to its resource name. For example, a missing right tab yields a message
    // ending in ":id/tab_right".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
