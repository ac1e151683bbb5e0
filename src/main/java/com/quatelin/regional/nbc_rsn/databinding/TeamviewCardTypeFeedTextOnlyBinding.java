/*
 * Binds the views of the teamview_card_type_feed_text_only layout to typed, non-null fields, so
 * callers can reach them without looking them up. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required id in turn and hands the views to the private
 * constructor, so bind is the only way an instance is created. The root ConstraintLayout is
 * returned by getRoot() and is also exposed as feedView. After construction an instance only holds
 * references and does no further work.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class TeamviewCardTypeFeedTextOnlyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(). It is the same object as feedView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorAndPublishTime;

  @NonNull
  public final View bottomSeparatorLineInEditorial;

  @NonNull
  public final View bottomSpace;

  /**
   * Not looked up by id in bind: it is rootView cast to ConstraintLayout, so it and getRoot()
   * always return the same view.
   */
  @NonNull
  public final ConstraintLayout feedView;

  @NonNull
  public final View firstFeedCardBackground;

  @NonNull
  public final View firstFeedCardBackgroundExtra;

  /**
   * The guideline and barrier fields are ConstraintLayout positioning helpers that draw nothing,
   * but bind still requires them, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guidelineh17;

  @NonNull
  public final TextView title;

  @NonNull
  public final Barrier titleBottomBarrier;

  @NonNull
  public final TextView titleEditorial;

  @NonNull
  public final View titleEditorialIndicator;

  @NonNull
  public final View titleIndicator;

  @NonNull
  public final View topSeparatorLineInEditorial;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView topicTagBackgroundLayer;

  @NonNull
  public final LinearLayout topicTagBackgroundLayerContainer;

  @NonNull
  public final LinearLayout topicTagContainer;

  @NonNull
  public final TextView topicTagText;

  @NonNull
  public final TextView upnextLabel;

  /**
   * Private, so instances come only from bind, which has already rejected any null view. The
   * constructor does no checks of its own and only stores references.
   */
  private TeamviewCardTypeFeedTextOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorAndPublishTime, @NonNull View bottomSeparatorLineInEditorial,
      @NonNull View bottomSpace, @NonNull ConstraintLayout feedView,
      @NonNull View firstFeedCardBackground, @NonNull View firstFeedCardBackgroundExtra,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guidelineh17,
      @NonNull TextView title, @NonNull Barrier titleBottomBarrier, @NonNull TextView titleEditorial,
      @NonNull View titleEditorialIndicator, @NonNull View titleIndicator,
      @NonNull View topSeparatorLineInEditorial, @NonNull View topSpace,
      @NonNull TextView topicTagBackgroundLayer,
      @NonNull LinearLayout topicTagBackgroundLayerContainer,
      @NonNull LinearLayout topicTagContainer, @NonNull TextView topicTagText,
      @NonNull TextView upnextLabel) {
    this.rootView = rootView;
    this.authorAndPublishTime = authorAndPublishTime;
    this.bottomSeparatorLineInEditorial = bottomSeparatorLineInEditorial;
    this.bottomSpace = bottomSpace;
    this.feedView = feedView;
    this.firstFeedCardBackground = firstFeedCardBackground;
    this.firstFeedCardBackgroundExtra = firstFeedCardBackgroundExtra;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guidelineh17 = guidelineh17;
    this.title = title;
    this.titleBottomBarrier = titleBottomBarrier;
    this.titleEditorial = titleEditorial;
    this.titleEditorialIndicator = titleEditorialIndicator;
    this.titleIndicator = titleIndicator;
    this.topSeparatorLineInEditorial = topSeparatorLineInEditorial;
    this.topSpace = topSpace;
    this.topicTagBackgroundLayer = topicTagBackgroundLayer;
    this.topicTagBackgroundLayerContainer = topicTagBackgroundLayerContainer;
    this.topicTagContainer = topicTagContainer;
    this.topicTagText = topicTagText;
    this.upnextLabel = upnextLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until some ViewGroup
   * adds it and supplies its defaults.
   */
  @NonNull
  public static TeamviewCardTypeFeedTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from it, while the false flag
   * makes inflate return the layout's own root rather than parent, which is what bind needs.
   * Attaching is then done by hand, so attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static TeamviewCardTypeFeedTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teamview_card_type_feed_text_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in the order written and stops at the first one missing, so only that id is
   * reported even if others are absent too. rootView must be a ConstraintLayout; otherwise the
   * feedView cast throws ClassCastException once the three lookups before it succeed.
   */
  @NonNull
  public static TeamviewCardTypeFeedTextOnlyBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // id is declared outside the labeled block so it still holds the failing id after a break. The
    // block ends in a return, so the code after it runs only on a break.
    missingId: {
      id = R.id.author_and_publish_time;
      TextView authorAndPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (authorAndPublishTime == null) {
        break missingId;
      }

      id = R.id.bottomSeparatorLineInEditorial;
      View bottomSeparatorLineInEditorial = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorLineInEditorial == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // feedView is the root, not a child, so it needs no lookup and cannot be missing. Because
      // the cast comes after three lookups, a missing id among those three is reported before a
      // wrong root type.
      ConstraintLayout feedView = (ConstraintLayout) rootView;

      id = R.id.firstFeedCardBackground;
      View firstFeedCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (firstFeedCardBackground == null) {
        break missingId;
      }

      id = R.id.firstFeedCardBackgroundExtra;
      View firstFeedCardBackgroundExtra = ViewBindings.findChildViewById(rootView, id);
      if (firstFeedCardBackgroundExtra == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guidelineh17;
      Guideline guidelineh17 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh17 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bottom_barrier;
      Barrier titleBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomBarrier == null) {
        break missingId;
      }

      id = R.id.title_editorial;
      TextView titleEditorial = ViewBindings.findChildViewById(rootView, id);
      if (titleEditorial == null) {
        break missingId;
      }

      id = R.id.title_editorial_indicator;
      View titleEditorialIndicator = ViewBindings.findChildViewById(rootView, id);
      if (titleEditorialIndicator == null) {
        break missingId;
      }

      id = R.id.title_indicator;
      View titleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (titleIndicator == null) {
        break missingId;
      }

      id = R.id.topSeparatorLineInEditorial;
      View topSeparatorLineInEditorial = ViewBindings.findChildViewById(rootView, id);
      if (topSeparatorLineInEditorial == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.topic_tag_background_layer;
      TextView topicTagBackgroundLayer = ViewBindings.findChildViewById(rootView, id);
      if (topicTagBackgroundLayer == null) {
        break missingId;
      }

      id = R.id.topic_tag_background_layer_container;
      LinearLayout topicTagBackgroundLayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicTagBackgroundLayerContainer == null) {
        break missingId;
      }

      id = R.id.topic_tag_container;
      LinearLayout topicTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicTagContainer == null) {
        break missingId;
      }

      id = R.id.topic_tag_text;
      TextView topicTagText = ViewBindings.findChildViewById(rootView, id);
      if (topicTagText == null) {
        break missingId;
      }

      id = R.id.upnext_label;
      TextView upnextLabel = ViewBindings.findChildViewById(rootView, id);
      if (upnextLabel == null) {
        break missingId;
      }

      // This cast of rootView cannot fail here, because the same cast already succeeded for
      // feedView.
      return new TeamviewCardTypeFeedTextOnlyBinding((ConstraintLayout) rootView,
          authorAndPublishTime, bottomSeparatorLineInEditorial, bottomSpace, feedView,
          firstFeedCardBackground, firstFeedCardBackgroundExtra, guideline5, guideline6,
          guidelineh17, title, titleBottomBarrier, titleEditorial, titleEditorialIndicator,
          titleIndicator, topSeparatorLineInEditorial, topSpace, topicTagBackgroundLayer,
          topicTagBackgroundLayerContainer, topicTagContainer, topicTagText, upnextLabel);
    }
    // getResourceName returns the package:type/entry form, so a missing upnext_label produces a
    // message ending in id/upnext_label. The local named missingId does not clash with the block
    // label of the same name, because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
