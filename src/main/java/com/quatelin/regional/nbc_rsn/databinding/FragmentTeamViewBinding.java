/*
 * Binds the team view layout, whose one required child is a Button, into typed, non-null fields.
 * inflate inflates the layout and delegates to bind; bind finds the button under the root and
 * throws a NullPointerException naming its id if it is absent.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class FragmentTeamViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button openPersistentPlayer;

  private FragmentTeamViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button openPersistentPlayer) {
    this.rootView = rootView;
    this.openPersistentPlayer = openPersistentPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true needs a non-null parent, because the root is added to it by hand
   * after inflating.
   */
  @NonNull
  public static FragmentTeamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_team_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.open_persistent_player;
      Button openPersistentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (openPersistentPlayer == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it must be a ConstraintLayout or this throws
      // ClassCastException.
      return new FragmentTeamViewBinding((ConstraintLayout) rootView, openPersistentPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
