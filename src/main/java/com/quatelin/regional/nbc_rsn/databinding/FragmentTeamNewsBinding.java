/*
 * Binds the fragment_team_news layout, rooted in a NestedScrollView, to eleven typed fields for
 * its children plus one for the root itself. inflate inflates the layout and defers to bind. bind
 * looks up each child by id in a fixed order, casts the root partway through, and constructs the
 * binding only when nothing is missing. The first missing view aborts bind with an exception
 * naming its id, so no partly filled binding can exist.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class FragmentTeamNewsBinding implements ViewBinding {
  /**
   * Same object as fragmentRoot; kept private and exposed through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView allChangedSavedTextView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView editNotificationSettingsTextView;

  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final View footer;

  /**
   * Filled from the root cast in bind, not from an id lookup.
   */
  @NonNull
  public final NestedScrollView fragmentRoot;

  /**
   * The guidelines are required like any other child, so a layout without one makes bind throw.
   */
  @NonNull
  public final Guideline guidelineH04;

  @NonNull
  public final Guideline guidelineV02;

  @NonNull
  public final Guideline guidelineV98;

  @NonNull
  public final ImageView peacockLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView teamNewsText;

  /**
   * Private; bind is the only caller and supplies a non-null view for each argument.
   */
  private FragmentTeamNewsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView allChangedSavedTextView, @NonNull ImageView backButton,
      @NonNull TextView editNotificationSettingsTextView, @NonNull ImageView exitButton,
      @NonNull View footer, @NonNull NestedScrollView fragmentRoot, @NonNull Guideline guidelineH04,
      @NonNull Guideline guidelineV02, @NonNull Guideline guidelineV98,
      @NonNull ImageView peacockLogo, @NonNull RecyclerView recyclerView,
      @NonNull TextView teamNewsText) {
    this.rootView = rootView;
    this.allChangedSavedTextView = allChangedSavedTextView;
    this.backButton = backButton;
    this.editNotificationSettingsTextView = editNotificationSettingsTextView;
    this.exitButton = exitButton;
    this.footer = footer;
    this.fragmentRoot = fragmentRoot;
    this.guidelineH04 = guidelineH04;
    this.guidelineV02 = guidelineV02;
    this.guidelineV98 = guidelineV98;
    this.peacockLogo = peacockLogo;
    this.recyclerView = recyclerView;
    this.teamNewsText = teamNewsText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root's XML layout params are dropped, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with attaching it would return the parent instead of
    // the inflated view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id first, so a break reports the view that failed.
      id = R.id.all_changed_saved_text_view;
      TextView allChangedSavedTextView = ViewBindings.findChildViewById(rootView, id);
      if (allChangedSavedTextView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.edit_notification_settings_text_view;
      TextView editNotificationSettingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (editNotificationSettingsTextView == null) {
        break missingId;
      }

      id = R.id.exit_button;
      ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, before the guideline
      // lookups run, rather than the missing-view exception.
      NestedScrollView fragmentRoot = (NestedScrollView) rootView;

      id = R.id.guideline_h04;
      Guideline guidelineH04 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH04 == null) {
        break missingId;
      }

      id = R.id.guideline_v02;
      Guideline guidelineV02 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV02 == null) {
        break missingId;
      }

      id = R.id.guideline_v98;
      Guideline guidelineV98 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV98 == null) {
        break missingId;
      }

      id = R.id.peacock_logo;
      ImageView peacockLogo = ViewBindings.findChildViewById(rootView, id);
      if (peacockLogo == null) {
        break missingId;
      }

      // FragmentTeamSelectionBinding looks up the same id; each binding searches only its own view
      // tree.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.team_news_text;
      TextView teamNewsText = ViewBindings.findChildViewById(rootView, id);
      if (teamNewsText == null) {
        break missingId;
      }

      // All eleven child lookups succeeded; the root is passed twice, once as rootView and once as
      // fragmentRoot.
      return new FragmentTeamNewsBinding((NestedScrollView) rootView, allChangedSavedTextView,
          backButton, editNotificationSettingsTextView, exitButton, footer, fragmentRoot,
          guidelineH04, guidelineV02, guidelineV98, peacockLogo, recyclerView, teamNewsText);
    }
    // If footer is missing, the four earlier lookups succeed and the message ends with id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
