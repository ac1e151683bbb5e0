/*
 * Holds typed references to the views of the fragment_matchup_detail layout. inflate loads the
 * layout, attaches it only on request, and hands the root to bind. bind checks two children in a
 * fixed order and then wraps the FrameLayout root, so a binding is never built with a missing
 * view.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbenia.pull_to_refresh.ExitLayout;
import com.quatelin.regional.nbc_rsn.R;

public final class FragmentMatchupDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout matchupBackgroundToFadeTo;

  @NonNull
  public final ExitLayout matchupDetailExitLayout;

  /**
   * Refers to the same FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout matchupDetailRootFrameLayout;

  private FragmentMatchupDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout matchupBackgroundToFadeTo,
      @NonNull ExitLayout matchupDetailExitLayout,
      @NonNull FrameLayout matchupDetailRootFrameLayout) {
    this.rootView = rootView;
    this.matchupBackgroundToFadeTo = matchupBackgroundToFadeTo;
    this.matchupDetailExitLayout = matchupDetailExitLayout;
    this.matchupDetailRootFrameLayout = matchupDetailRootFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_matchup_detail, parent, false);
    // When this is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchupDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are absent, this is the ID the exception names.
      id = R.id.matchup_background_to_fade_to;
      LinearLayout matchupBackgroundToFadeTo = ViewBindings.findChildViewById(rootView, id);
      if (matchupBackgroundToFadeTo == null) {
        break missingId;
      }

      id = R.id.matchup_detail_exit_layout;
      ExitLayout matchupDetailExitLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchupDetailExitLayout == null) {
        break missingId;
      }

      // Any layout whose top view is not a FrameLayout fails here with ClassCastException.
      FrameLayout matchupDetailRootFrameLayout = (FrameLayout) rootView;

      return new FragmentMatchupDetailBinding((FrameLayout) rootView, matchupBackgroundToFadeTo,
          matchupDetailExitLayout, matchupDetailRootFrameLayout);
    }
    // The labeled block is left only after a failed lookup, so id still holds the missing child's
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
