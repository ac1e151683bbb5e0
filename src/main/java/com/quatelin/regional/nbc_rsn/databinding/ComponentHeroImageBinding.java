/*
 * Connects the views of the component_hero_image layout to typed fields, so callers reach them
 * without their own ID lookups. inflate builds the view tree from that layout and passes it to
 * bind, and bind can also take a tree built elsewhere. bind searches the tree for sixteen child
 * IDs in a fixed order and builds the binding only when every one is found; otherwise it throws,
 * naming the first missing ID. All fields are final and set once, so an instance keeps pointing at
 * the same views.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.team_view.PeacockImageView;

public final class ComponentHeroImageBinding implements ViewBinding {
  /**
   * The top of the tree; bind casts its argument to ConstraintLayout, so a layout whose root is
   * another view class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final LinearLayout headerFlag;

  @NonNull
  public final View headerFlagBottomColor;

  @NonNull
  public final View headerFlagTopColor;

  /**
   * The lookup in bind casts to PeacockImageView, so a view of another class under hero_image
   * throws ClassCastException instead of binding.
   */
  @NonNull
  public final PeacockImageView heroImage;

  @NonNull
  public final FrameLayout heroImageContainer;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final View shareDivider;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  private ComponentHeroImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authorImage, @NonNull TextView authorName, @NonNull TextView date,
      @NonNull LinearLayout dateContainer, @NonNull ImageView exitButton,
      @NonNull LinearLayout headerFlag, @NonNull View headerFlagBottomColor,
      @NonNull View headerFlagTopColor, @NonNull PeacockImageView heroImage,
      @NonNull FrameLayout heroImageContainer, @NonNull ImageView shareButton,
      @NonNull LinearLayout shareContainer, @NonNull View shareDivider, @NonNull TextView time,
      @NonNull TextView title, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.date = date;
    this.dateContainer = dateContainer;
    this.exitButton = exitButton;
    this.headerFlag = headerFlag;
    this.headerFlagBottomColor = headerFlagBottomColor;
    this.headerFlagTopColor = headerFlagTopColor;
    this.heroImage = heroImage;
    this.heroImageContainer = heroImageContainer;
    this.shareButton = shareButton;
    this.shareContainer = shareContainer;
    this.shareDivider = shareDivider;
    this.time = time;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree comes back detached, and the root's layout_ attributes
   * are not turned into LayoutParams.
   */
  @NonNull
  public static ComponentHeroImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentHeroImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting LayoutParams. Passing false makes it return
    // the inflated root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.component_hero_image, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes first, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ComponentHeroImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its ID for the error message.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below.
    missingId: {
      id = R.id.author_image;
      // The generic lookup takes its type from the declared variable and searches descendants at
      // any depth below rootView; a view of the wrong class under this ID throws
      // ClassCastException.
      ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_container;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.exit_button;
      ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.header_flag;
      LinearLayout headerFlag = ViewBindings.findChildViewById(rootView, id);
      if (headerFlag == null) {
        break missingId;
      }

      id = R.id.header_flag_bottom_color;
      View headerFlagBottomColor = ViewBindings.findChildViewById(rootView, id);
      if (headerFlagBottomColor == null) {
        break missingId;
      }

      id = R.id.header_flag_top_color;
      View headerFlagTopColor = ViewBindings.findChildViewById(rootView, id);
      if (headerFlagTopColor == null) {
        break missingId;
      }

      id = R.id.hero_image;
      PeacockImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.hero_image_container;
      FrameLayout heroImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (heroImageContainer == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_container;
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.share_divider;
      View shareDivider = ViewBindings.findChildViewById(rootView, id);
      if (shareDivider == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The cast of rootView comes last, so a root of the wrong type shows up only after all
      // sixteen IDs were found.
      return new ComponentHeroImageBinding((ConstraintLayout) rootView, authorImage, authorName,
          date, dateContainer, exitButton, headerFlag, headerFlagBottomColor, headerFlagTopColor,
          heroImage, heroImageContainer, shareButton, shareContainer, shareDivider, time, title,
          titleContainer);
    }
    // Only reached through a break. The name has the form
    // "com.quatelin.regional.nbc_rsn:id/author_image". When several views are missing, only the
    // first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
