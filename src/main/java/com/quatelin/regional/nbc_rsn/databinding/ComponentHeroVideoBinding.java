/*
 * Connects the views of the component_hero_video layout to typed fields. The set matches the hero
 * image binding, except that a Medium view under persistent_player_medium takes the place of the
 * hero image and its container, for fifteen views in all. inflate creates the tree and hands it to
 * bind. bind looks up each ID in a fixed order and either returns a binding holding all fifteen
 * views or throws for the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Medium;

/**
 * The constructor is private, so bind is the only way to get an instance, and every instance has
 * passed its null checks.
 */
public final class ComponentHeroVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as plain View.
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
   * bind fills this through a cast to Medium, so a view of another class carrying this ID makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final Medium persistentPlayerMedium;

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

  private ComponentHeroVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authorImage, @NonNull TextView authorName, @NonNull TextView date,
      @NonNull LinearLayout dateContainer, @NonNull ImageView exitButton,
      @NonNull LinearLayout headerFlag, @NonNull View headerFlagBottomColor,
      @NonNull View headerFlagTopColor, @NonNull Medium persistentPlayerMedium,
      @NonNull ImageView shareButton, @NonNull LinearLayout shareContainer,
      @NonNull View shareDivider, @NonNull TextView time, @NonNull TextView title,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.date = date;
    this.dateContainer = dateContainer;
    this.exitButton = exitButton;
    this.headerFlag = headerFlag;
    this.headerFlagBottomColor = headerFlagBottomColor;
    this.headerFlagTopColor = headerFlagTopColor;
    this.persistentPlayerMedium = persistentPlayerMedium;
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

  @NonNull
  public static ComponentHeroVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root is not attached and carries no LayoutParams from the
    // XML, so the caller sets them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentHeroVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, because inflate with true would return parent instead
    // of the layout's own root.
    View root = inflater.inflate(R.layout.component_hero_video, parent, false);
    // A null parent together with true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing-view error leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ComponentHeroVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its ID for the error message.
    int id;
    // The labeled block turns each failed check into a jump to the throw, with id still holding
    // the ID that failed.
    missingId: {
      id = R.id.author_image;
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

      // If this view is absent, the ten views found before it are dropped and the lookups after it
      // are never run.
      id = R.id.persistent_player_medium;
      Medium persistentPlayerMedium = ViewBindings.findChildViewById(rootView, id);
      if (persistentPlayerMedium == null) {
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

      // Runs only if every lookup returned non-null; the ConstraintLayout cast here throws
      // ClassCastException if the root is of another class.
      return new ComponentHeroVideoBinding((ConstraintLayout) rootView, authorImage, authorName,
          date, dateContainer, exitButton, headerFlag, headerFlagBottomColor, headerFlagTopColor,
          persistentPlayerMedium, shareButton, shareContainer, shareDivider, time, title,
          titleContainer);
    }
    // Reports only the first missing ID in lookup order, as a full name such as
    // "com.quatelin.regional.nbc_rsn:id/share_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
