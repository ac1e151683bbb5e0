/*
 * Binds the team selector layout's views into one object of typed, non-null references. Callers
 * get an instance from inflate, which inflates the layout and then delegates to bind, or from bind
 * on a view tree that already exists. bind looks up eighteen children by id in a fixed order and
 * throws on the first one absent, so a returned instance never holds a null reference. The root
 * view is kept twice, as rootView and as teamSelectorLayout, because the child search cannot
 * return the root itself.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quatelin.regional.nbc_rsn.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was bound from; binding a new tree means calling bind again.
 */
public final class FragmentTeamSelectorBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it with its ConstraintLayout type so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are required like any other child: bind fails if any of the five ids is absent
   * from the layout.
   */
  @NonNull
  public final Guideline guidelineV20;

  @NonNull
  public final Guideline guidelineV73;

  @NonNull
  public final Guideline guidelineV75;

  @NonNull
  public final Guideline guidelineV80;

  @NonNull
  public final Guideline guidelineV90;

  @NonNull
  public final TextView holdDragLabel;

  @NonNull
  public final View holdDragLine;

  @NonNull
  public final View iconBackground;

  /**
   * This RecyclerView and teamSelectionRecyclerview are found under separate ids, so each can be
   * given its own adapter.
   */
  @NonNull
  public final RecyclerView iconRecyclerview;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final ProgressBar locationProgressCircle;

  @NonNull
  public final TextView saveTeams;

  @NonNull
  public final RecyclerView teamSelectionRecyclerview;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, since
   * findChildViewById searches only below the view it is given.
   */
  @NonNull
  public final ConstraintLayout teamSelectorLayout;

  @NonNull
  public final RelativeLayout teamSelectorLoaderBackgroundRelativeLayout;

  /**
   * Lottie's animation view, found by id like the plain views; its type is checked by the cast
   * when bind assigns it.
   */
  @NonNull
  public final LottieAnimationView teamSelectorLoaderLottieAnimationView;

  @NonNull
  public final FrameLayout trashContainer;

  @NonNull
  public final ImageView trashcan;

  /**
   * Held as a plain View, separate from the trashcan ImageView and the trashContainer FrameLayout,
   * each under its own id.
   */
  @NonNull
  public final View trashcanHitbox;

  /**
   * Private, so the only way in is through bind, which has already checked every argument for null
   * before calling it.
   */
  private FragmentTeamSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineV20, @NonNull Guideline guidelineV73,
      @NonNull Guideline guidelineV75, @NonNull Guideline guidelineV80,
      @NonNull Guideline guidelineV90, @NonNull TextView holdDragLabel,
      @NonNull View holdDragLine, @NonNull View iconBackground,
      @NonNull RecyclerView iconRecyclerview, @NonNull TextView loadingTextView,
      @NonNull ProgressBar locationProgressCircle, @NonNull TextView saveTeams,
      @NonNull RecyclerView teamSelectionRecyclerview,
      @NonNull ConstraintLayout teamSelectorLayout,
      @NonNull RelativeLayout teamSelectorLoaderBackgroundRelativeLayout,
      @NonNull LottieAnimationView teamSelectorLoaderLottieAnimationView,
      @NonNull FrameLayout trashContainer, @NonNull ImageView trashcan,
      @NonNull View trashcanHitbox) {
    this.rootView = rootView;
    this.guidelineV20 = guidelineV20;
    this.guidelineV73 = guidelineV73;
    this.guidelineV75 = guidelineV75;
    this.guidelineV80 = guidelineV80;
    this.guidelineV90 = guidelineV90;
    this.holdDragLabel = holdDragLabel;
    this.holdDragLine = holdDragLine;
    this.iconBackground = iconBackground;
    this.iconRecyclerview = iconRecyclerview;
    this.loadingTextView = loadingTextView;
    this.locationProgressCircle = locationProgressCircle;
    this.saveTeams = saveTeams;
    this.teamSelectionRecyclerview = teamSelectionRecyclerview;
    this.teamSelectorLayout = teamSelectorLayout;
    this.teamSelectorLoaderBackgroundRelativeLayout = teamSelectorLoaderBackgroundRelativeLayout;
    this.teamSelectorLoaderLottieAnimationView = teamSelectorLoaderLottieAnimationView;
    this.trashContainer = trashContainer;
    this.trashcan = trashcan;
    this.trashcanHitbox = trashcanHitbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentTeamSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller passing attachToParent true must also pass a non-null parent, since the method calls
   * addView on it.
   */
  @NonNull
  public static FragmentTeamSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without attaching, so the view is added only once, below.
    View root = inflater.inflate(R.layout.fragment_team_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root may already
    // be in the parent.
    return bind(root);
  }

  /**
   * Succeeds only when all eighteen lookups find a view and rootView is a ConstraintLayout;
   * otherwise it throws and never returns null. The lookup order decides the error: if both
   * hold_drag_label and trashcan were absent, the message names hold_drag_label, which is checked
   * first.
   */
  @NonNull
  public static FragmentTeamSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline_v20;
      // findChildViewById returns null when no descendant has the id; the result is cast to the
      // variable's type, so a view of the wrong class here throws ClassCastException, not the
      // missing-view error.
      Guideline guidelineV20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV20 == null) {
        break missingId;
      }

      id = R.id.guideline_v73;
      Guideline guidelineV73 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV73 == null) {
        break missingId;
      }

      id = R.id.guideline_v75;
      Guideline guidelineV75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV75 == null) {
        break missingId;
      }

      id = R.id.guideline_v80;
      Guideline guidelineV80 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV80 == null) {
        break missingId;
      }

      id = R.id.guideline_v90;
      Guideline guidelineV90 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV90 == null) {
        break missingId;
      }

      id = R.id.hold_drag_label;
      TextView holdDragLabel = ViewBindings.findChildViewById(rootView, id);
      if (holdDragLabel == null) {
        break missingId;
      }

      id = R.id.hold_drag_line;
      View holdDragLine = ViewBindings.findChildViewById(rootView, id);
      if (holdDragLine == null) {
        break missingId;
      }

      id = R.id.icon_background;
      View iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.icon_recyclerview;
      RecyclerView iconRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (iconRecyclerview == null) {
        break missingId;
      }

      id = R.id.loading_text_view;
      TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.location_progress_circle;
      ProgressBar locationProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (locationProgressCircle == null) {
        break missingId;
      }

      id = R.id.save_teams;
      TextView saveTeams = ViewBindings.findChildViewById(rootView, id);
      if (saveTeams == null) {
        break missingId;
      }

      id = R.id.team_selection_recyclerview;
      RecyclerView teamSelectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (teamSelectionRecyclerview == null) {
        break missingId;
      }

      // The cast is the first point that checks the root's type; a root that is not a
      // ConstraintLayout throws ClassCastException here, after the first thirteen lookups have
      // passed.
      ConstraintLayout teamSelectorLayout = (ConstraintLayout) rootView;

      id = R.id.team_selector_loader_background_relative_layout;
      RelativeLayout teamSelectorLoaderBackgroundRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamSelectorLoaderBackgroundRelativeLayout == null) {
        break missingId;
      }

      id = R.id.team_selector_loader_lottie_animation_view;
      LottieAnimationView teamSelectorLoaderLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (teamSelectorLoaderLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.trash_container;
      FrameLayout trashContainer = ViewBindings.findChildViewById(rootView, id);
      if (trashContainer == null) {
        break missingId;
      }

      id = R.id.trashcan;
      ImageView trashcan = ViewBindings.findChildViewById(rootView, id);
      if (trashcan == null) {
        break missingId;
      }

      id = R.id.trashcan_hitbox;
      View trashcanHitbox = ViewBindings.findChildViewById(rootView, id);
      if (trashcanHitbox == null) {
        break missingId;
      }

      // Reached only by falling through the labeled block, which is the sole success path.
      return new FragmentTeamSelectorBinding((ConstraintLayout) rootView, guidelineV20,
          guidelineV73, guidelineV75, guidelineV80, guidelineV90, holdDragLabel, holdDragLine,
          iconBackground, iconRecyclerview, loadingTextView, locationProgressCircle, saveTeams,
          teamSelectionRecyclerview, teamSelectorLayout, teamSelectorLoaderBackgroundRelativeLayout,
          teamSelectorLoaderLottieAnimationView, trashContainer, trashcan, trashcanHitbox);
    }
    // Turns the numeric id into its resource name so the message names the view, e.g.
    // "com.quatelin.regional.nbc_rsn:id/trashcan".
    String missingId = rootView.getResources().getResourceName(id);
    // Every break ends here, so any missing view is reported as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
