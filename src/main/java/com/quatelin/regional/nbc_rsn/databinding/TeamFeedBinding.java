/*
 * Binds the team_feed layout, whose root FrameLayout is also exposed as
 * teamViewTemplateCoordinatorLayout. It looks up three children: two layout containers and a
 * RefreshLayout from a pull-to-refresh library. Both inflate overloads delegate to bind, which
 * checks the children in order and throws naming the first id it cannot find.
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

import com.welbenia.pull_to_refresh.RefreshLayout;
import com.quatelin.regional.nbc_rsn.R;

public final class TeamFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout editorialDetail;

  /**
   * Typed as the library's RefreshLayout, so the view under item_list must be that class.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RefreshLayout itemList;

  @NonNull
  public final FrameLayout teamViewTemplateCoordinatorLayout;

  @NonNull
  public final LinearLayout teamviewPageBackgroundToFadeTo;

  private TeamFeedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout editorialDetail,
      @NonNull RefreshLayout itemList, @NonNull FrameLayout teamViewTemplateCoordinatorLayout,
      @NonNull LinearLayout teamviewPageBackgroundToFadeTo) {
    this.rootView = rootView;
    this.editorialDetail = editorialDetail;
    this.itemList = itemList;
    this.teamViewTemplateCoordinatorLayout = teamViewTemplateCoordinatorLayout;
    this.teamviewPageBackgroundToFadeTo = teamviewPageBackgroundToFadeTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand only when asked. That requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.team_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw with id on the failing view. For example, if
    // editorial_detail is found and item_list is not, the message names item_list.
    missingId: {
      id = R.id.editorial_detail;
      FrameLayout editorialDetail = ViewBindings.findChildViewById(rootView, id);
      if (editorialDetail == null) {
        break missingId;
      }

      id = R.id.item_list;
      RefreshLayout itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The root is taken by cast, with no lookup, so this step cannot break out. id still holds
      // item_list here, but that value is only reported if a later lookup fails and overwrites it
      // first.
      FrameLayout teamViewTemplateCoordinatorLayout = (FrameLayout) rootView;

      id = R.id.teamview_page_background_to_fade_to;
      LinearLayout teamviewPageBackgroundToFadeTo = ViewBindings.findChildViewById(rootView, id);
      if (teamviewPageBackgroundToFadeTo == null) {
        break missingId;
      }

      // The same rootView object fills both the root and teamViewTemplateCoordinatorLayout.
      return new TeamFeedBinding((FrameLayout) rootView, editorialDetail, itemList,
          teamViewTemplateCoordinatorLayout, teamviewPageBackgroundToFadeTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
