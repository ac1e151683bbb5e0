/*
 * Wraps an inflated standings_conference_label tree and exposes its single required text view
 * alongside the root. The binding is created by inflating the layout or by passing an existing
 * root to bind. bind looks the label up once and throws a NullPointerException naming its id if it
 * is absent.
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
 * Binding class that gives access to the views inside the standings_conference_label layout
 * without the use of findViewById.
 */
public final class StandingsConferenceLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView standingConferenceLabel;

  private StandingsConferenceLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView standingConferenceLabel) {
    this.rootView = rootView;
    this.standingConferenceLabel = standingConferenceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingsConferenceLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingsConferenceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the view by hand afterwards. A true attachToParent requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.standings_conference_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingsConferenceLabelBinding bind(@NonNull View rootView) {
    int id;
    // A null label breaks out of this block to the error path; finding it returns directly from
    // inside the block.
    missingId: {
      id = R.id.standing_conference_label;
      TextView standingConferenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (standingConferenceLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another class throws
      // ClassCastException.
      return new StandingsConferenceLabelBinding((ConstraintLayout) rootView, standingConferenceLabel);
    }
    // Resolves the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
