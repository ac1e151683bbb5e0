/*
 * Holds typed references to the views of the standings_table layout, so callers reach its three
 * TextViews, its RecyclerView and its guideline without repeated lookups. Both inflate overloads
 * end in bind, which is the one place that resolves each child and throws if any is absent, so
 * every instance has passed the same checks. The fields are final and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class StandingsTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final TextView standingCardTitle;

  @NonNull
  public final TextView standingLabelRecord;

  @NonNull
  public final RecyclerView standingsCardList;

  @NonNull
  public final TextView standingsLabelGb;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private StandingsTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineV50, @NonNull TextView standingCardTitle,
      @NonNull TextView standingLabelRecord, @NonNull RecyclerView standingsCardList,
      @NonNull TextView standingsLabelGb) {
    this.rootView = rootView;
    this.guidelineV50 = guidelineV50;
    this.standingCardTitle = standingCardTitle;
    this.standingLabelRecord = standingLabelRecord;
    this.standingsCardList = standingsCardList;
    this.standingsLabelGb = standingsLabelGb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingsTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies LayoutParams for
    // the root. Attaching happens separately below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.standings_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingsTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed check breaks out of this labelled block, which skips the return and falls through
    // to the throw with id still set to the lookup that failed. For example, if guidelineV50 and
    // standing_card_title are found but standing_label_record is not, the message names
    // standing_label_record, and the two views after it are never searched.
    missingId: {
      id = R.id.guidelineV50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.standing_card_title;
      TextView standingCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (standingCardTitle == null) {
        break missingId;
      }

      id = R.id.standing_label_record;
      TextView standingLabelRecord = ViewBindings.findChildViewById(rootView, id);
      if (standingLabelRecord == null) {
        break missingId;
      }

      id = R.id.standings_card_list;
      RecyclerView standingsCardList = ViewBindings.findChildViewById(rootView, id);
      if (standingsCardList == null) {
        break missingId;
      }

      id = R.id.standings_label_gb;
      TextView standingsLabelGb = ViewBindings.findChildViewById(rootView, id);
      if (standingsLabelGb == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById only searches the
      // children below it. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new StandingsTableBinding((ConstraintLayout) rootView, guidelineV50,
          standingCardTitle, standingLabelRecord, standingsCardList, standingsLabelGb);
    }
    // getResourceName returns the full package:type/entry form of the id, which becomes the text
    // of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
