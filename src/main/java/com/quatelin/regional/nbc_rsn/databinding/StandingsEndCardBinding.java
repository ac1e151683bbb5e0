/*
 * Wraps an inflated standings_end_card tree and exposes its one required text view with the root.
 * The binding is created by inflating the layout or by passing a root to bind. bind fails with a
 * NullPointerException naming the legend id if that view is missing.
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
 * Binding class that gives access to the views inside the standings_end_card layout
 * without the use of findViewById.
 */
public final class StandingsEndCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endCardLegend;

  private StandingsEndCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endCardLegend) {
    this.rootView = rootView;
    this.endCardLegend = endCardLegend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingsEndCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingsEndCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the view afterwards. attachToParent set to true requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.standings_end_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingsEndCardBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the code after this block means the legend lookup returned null; success returns
    // from inside it.
    missingId: {
      id = R.id.end_card_legend;
      TextView endCardLegend = ViewBindings.findChildViewById(rootView, id);
      if (endCardLegend == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for a root of any other
      // type.
      return new StandingsEndCardBinding((ConstraintLayout) rootView, endCardLegend);
    }
    // Turns the id into its resource name, so the message ends in ":id/end_card_legend".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
