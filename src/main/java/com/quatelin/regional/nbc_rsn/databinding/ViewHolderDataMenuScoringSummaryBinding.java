/*
 * Binds the scoring-summary layout, a ConstraintLayout root holding one RecyclerView, to typed
 * final fields. Both inflate overloads finish in bind. bind either finds the required child and
 * builds the binding, or throws a NullPointerException naming the missing id. The root is exposed
 * twice, through getRoot and through a public field, and both refer to the same object.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class ViewHolderDataMenuScoringSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dataMenuScoringSummaryMainRecyclerView;

  @NonNull
  public final ConstraintLayout dataMenuScoringSummaryRootConstraintLayout;

  private ViewHolderDataMenuScoringSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataMenuScoringSummaryMainRecyclerView,
      @NonNull ConstraintLayout dataMenuScoringSummaryRootConstraintLayout) {
    this.rootView = rootView;
    this.dataMenuScoringSummaryMainRecyclerView = dataMenuScoringSummaryMainRecyclerView;
    this.dataMenuScoringSummaryRootConstraintLayout = dataMenuScoringSummaryRootConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDataMenuScoringSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDataMenuScoringSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters because false is passed here;
    // attachment happens separately below. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_holder_data_menu_scoring_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDataMenuScoringSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.data_menu_scoring_summary_main_recycler_view;
      // findChildViewById searches only below rootView, so the root's own id never matches. If a
      // view of another class has this id, the assignment throws ClassCastException instead of
      // producing the missing-id message.
      RecyclerView dataMenuScoringSummaryMainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataMenuScoringSummaryMainRecyclerView == null) {
        break missingId;
      }

      // This is the root itself, not a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the recycler lookup has passed.
      ConstraintLayout dataMenuScoringSummaryRootConstraintLayout = (ConstraintLayout) rootView;

      return new ViewHolderDataMenuScoringSummaryBinding((ConstraintLayout) rootView,
          dataMenuScoringSummaryMainRecyclerView, dataMenuScoringSummaryRootConstraintLayout);
    }
    // id still holds the last id tried, which here can only be the recycler view's, so the message
    // names the view that was actually absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
