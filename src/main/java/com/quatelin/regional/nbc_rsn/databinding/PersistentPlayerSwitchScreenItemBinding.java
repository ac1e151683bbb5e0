/*
 * Ties the switch-screen item layout's views to typed fields so callers can reach them without
 * repeated lookups. Both inflate paths build the view tree from
 * persistent_player_switch_screen_item and hand its root to bind. bind can also be called directly
 * on a view that is already inflated. bind resolves twelve required children by ID and builds a
 * holder whose fields are all final. If any child is absent, binding stops with a
 * NullPointerException naming the first missing ID, so any instance that is returned has every
 * field set.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.team_view.PeacockImageView;

public final class PersistentPlayerSwitchScreenItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineH21;

  @NonNull
  public final Guideline guidelineH27;

  @NonNull
  public final Guideline guidelineH73;

  @NonNull
  public final Guideline guidelineV15;

  @NonNull
  public final Guideline guidelineV97;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final View nonClickableAreaBottom;

  @NonNull
  public final View nonClickableAreaRight;

  @NonNull
  public final View nonClickableAreaTop;

  @NonNull
  public final PeacockImageView videoImage;

  @NonNull
  public final TextView videoStatus;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private PersistentPlayerSwitchScreenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineH21, @NonNull Guideline guidelineH27,
      @NonNull Guideline guidelineH73, @NonNull Guideline guidelineV15,
      @NonNull Guideline guidelineV97, @NonNull FrameLayout imageContainer,
      @NonNull View nonClickableAreaBottom, @NonNull View nonClickableAreaRight,
      @NonNull View nonClickableAreaTop, @NonNull PeacockImageView videoImage,
      @NonNull TextView videoStatus, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.guidelineH21 = guidelineH21;
    this.guidelineH27 = guidelineH27;
    this.guidelineH73 = guidelineH73;
    this.guidelineV15 = guidelineV15;
    this.guidelineV97 = guidelineV97;
    this.imageContainer = imageContainer;
    this.nonClickableAreaBottom = nonClickableAreaBottom;
    this.nonClickableAreaRight = nonClickableAreaRight;
    this.nonClickableAreaTop = nonClickableAreaTop;
    this.videoImage = videoImage;
    this.videoStatus = videoStatus;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersistentPlayerSwitchScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersistentPlayerSwitchScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters for the
    // root, while attaching stays under this method's control. The returned value is therefore the
    // item's own root rather than the parent.
    View root = inflater.inflate(R.layout.persistent_player_switch_screen_item, parent, false);
    // Attaching requires a non-null parent; passing true with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersistentPlayerSwitchScreenItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts the bind.
    int id;
    // Before each lookup, id is set to the ID being sought, so when a break leaves the block, id
    // still names the view that was not found. For example, if guideline_h21 is present but
    // guideline_h27 is not, the message ends with the resource name for guideline_h27 in
    // package:id/name form.
    missingId: {
      id = R.id.guideline_h21;
      Guideline guidelineH21 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH21 == null) {
        break missingId;
      }

      id = R.id.guideline_h27;
      Guideline guidelineH27 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH27 == null) {
        break missingId;
      }

      id = R.id.guideline_h73;
      Guideline guidelineH73 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH73 == null) {
        break missingId;
      }

      id = R.id.guideline_v15;
      Guideline guidelineV15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV15 == null) {
        break missingId;
      }

      id = R.id.guideline_v97;
      Guideline guidelineV97 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV97 == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.non_clickable_area_bottom;
      View nonClickableAreaBottom = ViewBindings.findChildViewById(rootView, id);
      if (nonClickableAreaBottom == null) {
        break missingId;
      }

      id = R.id.non_clickable_area_right;
      View nonClickableAreaRight = ViewBindings.findChildViewById(rootView, id);
      if (nonClickableAreaRight == null) {
        break missingId;
      }

      id = R.id.non_clickable_area_top;
      View nonClickableAreaTop = ViewBindings.findChildViewById(rootView, id);
      if (nonClickableAreaTop == null) {
        break missingId;
      }

      id = R.id.video_image;
      PeacockImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_status;
      TextView videoStatus = ViewBindings.findChildViewById(rootView, id);
      if (videoStatus == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast runs only after all twelve children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new PersistentPlayerSwitchScreenItemBinding((ConstraintLayout) rootView,
          guidelineH21, guidelineH27, guidelineH73, guidelineV15, guidelineV97, imageContainer,
          nonClickableAreaBottom, nonClickableAreaRight, nonClickableAreaTop, videoImage,
          videoStatus, videoTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
