/*
 * Binds the persistent_player_switch_screen_header layout: four guidelines, three non-clickable
 * area views, a switch-screen button image and its click area, all inside a ConstraintLayout root.
 * The inflate overloads end in bind, which resolves the nine children in declaration order, stops
 * at the first missing id and reports it by resource name. On success the root is stored twice, as
 * the private rootView behind getRoot() and as the public root field. Both refer to one object.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * A view binding class for the persistent_player_switch_screen_header layout.
 */
public final class PersistentPlayerSwitchScreenHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four guidelines only position other views; bind still requires each id, so deleting one
   * from the layout makes binding throw.
   */
  @NonNull
  public final Guideline guidelineH37;

  @NonNull
  public final Guideline guidelineV89;

  @NonNull
  public final Guideline guidelineV96;

  @NonNull
  public final Guideline guidelineV97;

  /**
   * These three are typed as plain View, so any widget class under their ids passes the lookup.
   */
  @NonNull
  public final View nonClickableAreaBottom;

  @NonNull
  public final View nonClickableAreaMain;

  @NonNull
  public final View nonClickableAreaTop;

  @NonNull
  public final ImageView persistentPlayerSwitchScreenButton;

  @NonNull
  public final View persistentPlayerSwitchScreenClickArea;

  /**
   * Same object as rootView; bind casts the root once for each.
   */
  @NonNull
  public final ConstraintLayout root;

  private PersistentPlayerSwitchScreenHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineH37, @NonNull Guideline guidelineV89,
      @NonNull Guideline guidelineV96, @NonNull Guideline guidelineV97,
      @NonNull View nonClickableAreaBottom, @NonNull View nonClickableAreaMain,
      @NonNull View nonClickableAreaTop, @NonNull ImageView persistentPlayerSwitchScreenButton,
      @NonNull View persistentPlayerSwitchScreenClickArea, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.guidelineH37 = guidelineH37;
    this.guidelineV89 = guidelineV89;
    this.guidelineV96 = guidelineV96;
    this.guidelineV97 = guidelineV97;
    this.nonClickableAreaBottom = nonClickableAreaBottom;
    this.nonClickableAreaMain = nonClickableAreaMain;
    this.nonClickableAreaTop = nonClickableAreaTop;
    this.persistentPlayerSwitchScreenButton = persistentPlayerSwitchScreenButton;
    this.persistentPlayerSwitchScreenClickArea = persistentPlayerSwitchScreenClickArea;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersistentPlayerSwitchScreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersistentPlayerSwitchScreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching happens in addView and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.persistent_player_switch_screen_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersistentPlayerSwitchScreenHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup, so if the layout lacks every id the message names guideline_h37.
      id = R.id.guideline_h37;
      Guideline guidelineH37 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH37 == null) {
        break missingId;
      }

      id = R.id.guideline_v89;
      Guideline guidelineV89 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV89 == null) {
        break missingId;
      }

      id = R.id.guideline_v96;
      Guideline guidelineV96 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV96 == null) {
        break missingId;
      }

      id = R.id.guideline_v97;
      Guideline guidelineV97 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV97 == null) {
        break missingId;
      }

      id = R.id.non_clickable_area_bottom;
      View nonClickableAreaBottom = ViewBindings.findChildViewById(rootView, id);
      if (nonClickableAreaBottom == null) {
        break missingId;
      }

      id = R.id.non_clickable_area_main;
      View nonClickableAreaMain = ViewBindings.findChildViewById(rootView, id);
      if (nonClickableAreaMain == null) {
        break missingId;
      }

      id = R.id.non_clickable_area_top;
      View nonClickableAreaTop = ViewBindings.findChildViewById(rootView, id);
      if (nonClickableAreaTop == null) {
        break missingId;
      }

      id = R.id.persistent_player_switch_screen_button;
      // Declared as ImageView; a view of another class under this id fails with ClassCastException
      // at this assignment, not with the missing-view message.
      ImageView persistentPlayerSwitchScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (persistentPlayerSwitchScreenButton == null) {
        break missingId;
      }

      id = R.id.persistent_player_switch_screen_click_area;
      View persistentPlayerSwitchScreenClickArea = ViewBindings.findChildViewById(rootView, id);
      if (persistentPlayerSwitchScreenClickArea == null) {
        break missingId;
      }

      // Cast only after all nine lookups succeed, so a non-ConstraintLayout root that lacks a
      // child reports the missing id rather than a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new PersistentPlayerSwitchScreenHeaderBinding((ConstraintLayout) rootView, guidelineH37,
          guidelineV89, guidelineV96, guidelineV97, nonClickableAreaBottom, nonClickableAreaMain,
          nonClickableAreaTop, persistentPlayerSwitchScreenButton,
          persistentPlayerSwitchScreenClickArea, root);
    }
    // id holds the failed lookup; a missing non_clickable_area_main, for example, is reported by
    // that name even when later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
