/*
 * Connects the fab_menu_normal_transition_view layout to typed fields so callers reach its child
 * views without doing their own lookups. Either inflate overload inflates the layout and passes
 * the root to bind. Bind looks up each required child by id in a fixed order and stops at the
 * first absent one with a NullPointerException naming that id. Once built, the object only holds
 * final references, and getRoot returns the same ConstraintLayout that also serves as the team
 * list background container.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * Instances come only from bind because the constructor is private, and both inflate overloads
 * route through bind.
 */
public final class FabMenuNormalTransitionViewBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with another top element fails with a
   * ClassCastException instead of a missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fabMenuNormalTransitionBackgroundImageView;

  @NonNull
  public final View fabMenuNormalTransitionBottomLineView;

  @NonNull
  public final ConstraintLayout fabMenuNormalTransitionColorContainerConstraintLayout;

  @NonNull
  public final LinearLayout fabMenuNormalTransitionGradientFilterLinearLayout;

  @NonNull
  public final ImageView fabMenuNormalTransitionMoreTeamsLogoImageView;

  @NonNull
  public final ImageView fabMenuNormalTransitionPeacockImageView;

  @NonNull
  public final TextView fabMenuNormalTransitionTeamAppTitleTextView;

  /**
   * This is the same object as rootView: bind casts the root itself instead of looking this up by
   * id, so changes through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout fabMenuNormalTransitionTeamListBgContainerConstraintLayout;

  @NonNull
  public final ImageView fabMenuNormalTransitionTeamLogoImageView;

  @NonNull
  public final TextView fabMenuNormalTransitionTeamNameTextView;

  @NonNull
  public final TextView fabMenuNormalTransitionTeamRecordTextView;

  @NonNull
  public final TextView fabMenuNormalTransitionTeamSeasonTextView;

  @NonNull
  public final View fabMenuNormalTransitionTopLineView;

  /**
   * Both guidelines are looked up like the other children, so a layout missing either id makes
   * bind throw.
   */
  @NonNull
  public final Guideline guidelineV30;

  @NonNull
  public final Guideline guidelineV70;

  /**
   * The arguments arrive already checked non-null by bind and are stored unchanged in the matching
   * fields.
   */
  private FabMenuNormalTransitionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fabMenuNormalTransitionBackgroundImageView,
      @NonNull View fabMenuNormalTransitionBottomLineView,
      @NonNull ConstraintLayout fabMenuNormalTransitionColorContainerConstraintLayout,
      @NonNull LinearLayout fabMenuNormalTransitionGradientFilterLinearLayout,
      @NonNull ImageView fabMenuNormalTransitionMoreTeamsLogoImageView,
      @NonNull ImageView fabMenuNormalTransitionPeacockImageView,
      @NonNull TextView fabMenuNormalTransitionTeamAppTitleTextView,
      @NonNull ConstraintLayout fabMenuNormalTransitionTeamListBgContainerConstraintLayout,
      @NonNull ImageView fabMenuNormalTransitionTeamLogoImageView,
      @NonNull TextView fabMenuNormalTransitionTeamNameTextView,
      @NonNull TextView fabMenuNormalTransitionTeamRecordTextView,
      @NonNull TextView fabMenuNormalTransitionTeamSeasonTextView,
      @NonNull View fabMenuNormalTransitionTopLineView, @NonNull Guideline guidelineV30,
      @NonNull Guideline guidelineV70) {
    this.rootView = rootView;
    this.fabMenuNormalTransitionBackgroundImageView = fabMenuNormalTransitionBackgroundImageView;
    this.fabMenuNormalTransitionBottomLineView = fabMenuNormalTransitionBottomLineView;
    this.fabMenuNormalTransitionColorContainerConstraintLayout = fabMenuNormalTransitionColorContainerConstraintLayout;
    this.fabMenuNormalTransitionGradientFilterLinearLayout = fabMenuNormalTransitionGradientFilterLinearLayout;
    this.fabMenuNormalTransitionMoreTeamsLogoImageView = fabMenuNormalTransitionMoreTeamsLogoImageView;
    this.fabMenuNormalTransitionPeacockImageView = fabMenuNormalTransitionPeacockImageView;
    this.fabMenuNormalTransitionTeamAppTitleTextView = fabMenuNormalTransitionTeamAppTitleTextView;
    this.fabMenuNormalTransitionTeamListBgContainerConstraintLayout = fabMenuNormalTransitionTeamListBgContainerConstraintLayout;
    this.fabMenuNormalTransitionTeamLogoImageView = fabMenuNormalTransitionTeamLogoImageView;
    this.fabMenuNormalTransitionTeamNameTextView = fabMenuNormalTransitionTeamNameTextView;
    this.fabMenuNormalTransitionTeamRecordTextView = fabMenuNormalTransitionTeamRecordTextView;
    this.fabMenuNormalTransitionTeamSeasonTextView = fabMenuNormalTransitionTeamSeasonTextView;
    this.fabMenuNormalTransitionTopLineView = fabMenuNormalTransitionTopLineView;
    this.guidelineV30 = guidelineV30;
    this.guidelineV70 = guidelineV70;
  }

  /**
   * Returns the view that bind received, typed as ConstraintLayout; it is also
   * fabMenuNormalTransitionTeamListBgContainerConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root from a container, and the
   * root is left detached.
   */
  @NonNull
  public static FabMenuNormalTransitionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root while the false flag keeps
   * it detached. Attaching is done here by addView, so attachToParent true with a null parent
   * fails at that call.
   */
  @NonNull
  public static FabMenuNormalTransitionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fab_menu_normal_transition_view, parent, false);
    // The root is attached before bind runs, so it is already inside parent even if bind then
    // throws for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children in declaration order, and the first failed lookup decides the
   * error. For example, if the background image is found but the bottom line is not, id holds
   * fab_menu_normal_transition_bottom_line_view and the exception names that resource.
   */
  @NonNull
  public static FabMenuNormalTransitionViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // Only the path where all fourteen id lookups succeed reaches the return inside this block;
    // every failure falls through to the throw after it.
    missingId: {
      // id is reassigned before each lookup so that a break always carries the id of the view that
      // was not found.
      id = R.id.fab_menu_normal_transition_background_image_view;
      ImageView fabMenuNormalTransitionBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuNormalTransitionBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.fab_menu_normal_transition_bottom_line_view;
      View fabMenuNormalTransitionBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuNormalTransitionBottomLineView == null) {
        break missingId;
      }

      id = R.id.fab_menu_normal_transition_color_container_constraint_layout;
      ConstraintLayout fabMenuNormalTransitionColorContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuNormalTransitionColorContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fab_menu_normal_transition_gradient_filter_linear_layout;
      LinearLayout fabMenuNormalTransitionGradientFilterLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuNormalTransitionGradientFilterLinearLayout == null) {
        break missingId;
      }

      id = R.id.fab_menu_normal_transition_more_teams_logo_image_view;
      ImageView fabMenuNormalTransitionMoreTeamsLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuNormalTransitionMoreTeamsLogoImageView == null) {
        break missingId;
      }

      id = R.id.fab_menu_normal_transition_peacock_image_view;
      ImageView fabMenuNormalTransitionPeacockImageView = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuNormalTransitionPeacockImageView == null) {
        break missingId;
      }

      id = R.id.fab_menu_normal_transition_team_app_title_text_view;
      TextView fabMenuNormalTransitionTeamAppTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuNormalTransitionTeamAppTitleTextView == null) {
        break missingId;
      }

      // The root is cast here without any id lookup, and id is not changed. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, after the first seven lookups
      // have passed.
      ConstraintLayout fabMenuNormalTransitionTeamListBgContainerConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.fab_menu_normal_transition_team_logo_image_view;
      ImageView fabMenuNormalTransitionTeamLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuNormalTransitionTeamLogoImageView == null) {
        break missingId;
      }

      id = R.id.fab_menu_normal_transition_team_name_text_view;
      TextView fabMenuNormalTransitionTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuNormalTransitionTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.fab_menu_normal_transition_team_record_text_view;
      TextView fabMenuNormalTransitionTeamRecordTextView = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuNormalTransitionTeamRecordTextView == null) {
        break missingId;
      }

      id = R.id.fab_menu_normal_transition_team_season_text_view;
      TextView fabMenuNormalTransitionTeamSeasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuNormalTransitionTeamSeasonTextView == null) {
        break missingId;
      }

      id = R.id.fab_menu_normal_transition_top_line_view;
      View fabMenuNormalTransitionTopLineView = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuNormalTransitionTopLineView == null) {
        break missingId;
      }

      id = R.id.guideline_v30;
      Guideline guidelineV30 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV30 == null) {
        break missingId;
      }

      id = R.id.guideline_v70;
      Guideline guidelineV70 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV70 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it has already passed the same cast above.
      return new FabMenuNormalTransitionViewBinding((ConstraintLayout) rootView,
          fabMenuNormalTransitionBackgroundImageView, fabMenuNormalTransitionBottomLineView,
          fabMenuNormalTransitionColorContainerConstraintLayout,
          fabMenuNormalTransitionGradientFilterLinearLayout,
          fabMenuNormalTransitionMoreTeamsLogoImageView, fabMenuNormalTransitionPeacockImageView,
          fabMenuNormalTransitionTeamAppTitleTextView,
          fabMenuNormalTransitionTeamListBgContainerConstraintLayout,
          fabMenuNormalTransitionTeamLogoImageView, fabMenuNormalTransitionTeamNameTextView,
          fabMenuNormalTransitionTeamRecordTextView, fabMenuNormalTransitionTeamSeasonTextView,
          fabMenuNormalTransitionTopLineView, guidelineV30, guidelineV70);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the layout element by name.
    String missingId = rootView.getResources().getResourceName(id);
    // When only the last lookup fails, the message ends in :id/guideline_v70.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
