/*
 * Maps the views of the fragment_media_settings layout, whose root is a NestedScrollView, to typed
 * final fields. Callers either inflate the layout, which then binds it, or call bind on an
 * existing root. bind runs fourteen lookups in a fixed order, stopping at the first one that finds
 * nothing, and then casts the root. Only after every lookup succeeds does it call the private
 * constructor, so each field of a returned binding holds a view found in the layout. The root
 * appears twice: once as rootView for getRoot and once as the public rootNestedScrollView.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsActionableView;
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsHeadingView;

public final class FragmentMediaSettingsBinding implements ViewBinding {
  /**
   * The scroll view at the top of the layout, exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView allowCellularDataForLiveStreamMessageTextView;

  @NonNull
  public final TextView allowCellularDataForMediaSteamMessageTextView;

  @NonNull
  public final SettingsActionableView autoPlayLiveGamesActionableView;

  @NonNull
  public final SettingsActionableView autoPlayVideosActionableView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final SettingsActionableView cellularDataForLiveStreamActionableView;

  @NonNull
  public final SettingsHeadingView cellularDataForLiveStreamHeadingView;

  @NonNull
  public final SettingsActionableView cellularDataForMediaSteamActionableView;

  @NonNull
  public final SettingsHeadingView cellularDataForMediaSteamHeadingView;

  @NonNull
  public final ImageView exitImageView;

  /**
   * guidelineV02 and guidelineV98 are looked up like any other child; bind fails if either is
   * absent.
   */
  @NonNull
  public final Guideline guidelineV02;

  @NonNull
  public final Guideline guidelineV98;

  @NonNull
  public final TextView mediaSettingsHeaderTextView;

  @NonNull
  public final LinearLayout rootLinearLayout;

  /**
   * Set from the same cast of the root as rootView, so both fields always refer to the same view.
   */
  @NonNull
  public final NestedScrollView rootNestedScrollView;

  /**
   * Private, so instances come only from bind; every argument has already been checked as non-null
   * there.
   */
  private FragmentMediaSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView allowCellularDataForLiveStreamMessageTextView,
      @NonNull TextView allowCellularDataForMediaSteamMessageTextView,
      @NonNull SettingsActionableView autoPlayLiveGamesActionableView,
      @NonNull SettingsActionableView autoPlayVideosActionableView,
      @NonNull ImageView backImageView,
      @NonNull SettingsActionableView cellularDataForLiveStreamActionableView,
      @NonNull SettingsHeadingView cellularDataForLiveStreamHeadingView,
      @NonNull SettingsActionableView cellularDataForMediaSteamActionableView,
      @NonNull SettingsHeadingView cellularDataForMediaSteamHeadingView,
      @NonNull ImageView exitImageView, @NonNull Guideline guidelineV02,
      @NonNull Guideline guidelineV98, @NonNull TextView mediaSettingsHeaderTextView,
      @NonNull LinearLayout rootLinearLayout, @NonNull NestedScrollView rootNestedScrollView) {
    this.rootView = rootView;
    this.allowCellularDataForLiveStreamMessageTextView = allowCellularDataForLiveStreamMessageTextView;
    this.allowCellularDataForMediaSteamMessageTextView = allowCellularDataForMediaSteamMessageTextView;
    this.autoPlayLiveGamesActionableView = autoPlayLiveGamesActionableView;
    this.autoPlayVideosActionableView = autoPlayVideosActionableView;
    this.backImageView = backImageView;
    this.cellularDataForLiveStreamActionableView = cellularDataForLiveStreamActionableView;
    this.cellularDataForLiveStreamHeadingView = cellularDataForLiveStreamHeadingView;
    this.cellularDataForMediaSteamActionableView = cellularDataForMediaSteamActionableView;
    this.cellularDataForMediaSteamHeadingView = cellularDataForMediaSteamHeadingView;
    this.exitImageView = exitImageView;
    this.guidelineV02 = guidelineV02;
    this.guidelineV98 = guidelineV98;
    this.mediaSettingsHeaderTextView = mediaSettingsHeaderTextView;
    this.rootLinearLayout = rootLinearLayout;
    this.rootNestedScrollView = rootNestedScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a binding with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if one is given, only shapes the root's layout params; attaching is a separate
    // step below.
    View root = inflater.inflate(R.layout.fragment_media_settings, parent, false);
    // parent is dereferenced here, so passing null with attachToParent true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaSettingsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break, it tells the error path which view
    // was missing.
    int id;
    missingId: {
      // Lookups run in this order. If both back_image_view and exit_image_view are absent, the
      // fifth check fails first, so the message names back_image_view, not exit_image_view.
      id = R.id.allow_cellular_data_for_live_stream_message_text_view;
      // findChildViewById searches the children of rootView, not rootView itself, which is why the
      // root is handled by a cast further down.
      TextView allowCellularDataForLiveStreamMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (allowCellularDataForLiveStreamMessageTextView == null) {
        break missingId;
      }

      id = R.id.allow_cellular_data_for_media_steam_message_text_view;
      TextView allowCellularDataForMediaSteamMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (allowCellularDataForMediaSteamMessageTextView == null) {
        break missingId;
      }

      id = R.id.auto_play_live_games_actionable_view;
      SettingsActionableView autoPlayLiveGamesActionableView = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayLiveGamesActionableView == null) {
        break missingId;
      }

      id = R.id.auto_play_videos_actionable_view;
      SettingsActionableView autoPlayVideosActionableView = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayVideosActionableView == null) {
        break missingId;
      }

      id = R.id.back_image_view;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.cellular_data_for_live_stream_actionable_view;
      SettingsActionableView cellularDataForLiveStreamActionableView = ViewBindings.findChildViewById(rootView, id);
      if (cellularDataForLiveStreamActionableView == null) {
        break missingId;
      }

      id = R.id.cellular_data_for_live_stream_heading_view;
      SettingsHeadingView cellularDataForLiveStreamHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (cellularDataForLiveStreamHeadingView == null) {
        break missingId;
      }

      id = R.id.cellular_data_for_media_steam_actionable_view;
      SettingsActionableView cellularDataForMediaSteamActionableView = ViewBindings.findChildViewById(rootView, id);
      if (cellularDataForMediaSteamActionableView == null) {
        break missingId;
      }

      id = R.id.cellular_data_for_media_steam_heading_view;
      SettingsHeadingView cellularDataForMediaSteamHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (cellularDataForMediaSteamHeadingView == null) {
        break missingId;
      }

      id = R.id.exit_image_view;
      ImageView exitImageView = ViewBindings.findChildViewById(rootView, id);
      if (exitImageView == null) {
        break missingId;
      }

      // A Guideline is a view too, so its lookup fails like any other.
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

      id = R.id.media_settings_header_text_view;
      TextView mediaSettingsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediaSettingsHeaderTextView == null) {
        break missingId;
      }

      // The last lookup; when it succeeds, all fourteen children are present.
      id = R.id.root_linear_layout;
      LinearLayout rootLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLinearLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a NestedScrollView.
      NestedScrollView rootNestedScrollView = (NestedScrollView) rootView;

      // The root is cast a second time for rootView, so getRoot and rootNestedScrollView return
      // the same instance.
      return new FragmentMediaSettingsBinding((NestedScrollView) rootView,
          allowCellularDataForLiveStreamMessageTextView,
          allowCellularDataForMediaSteamMessageTextView, autoPlayLiveGamesActionableView,
          autoPlayVideosActionableView, backImageView, cellularDataForLiveStreamActionableView,
          cellularDataForLiveStreamHeadingView, cellularDataForMediaSteamActionableView,
          cellularDataForMediaSteamHeadingView, exitImageView, guidelineV02, guidelineV98,
          mediaSettingsHeaderTextView, rootLinearLayout, rootNestedScrollView);
    }
    // The labeled block ends only through a break, so this point is reached just when a lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, giving the package, type and entry
    // name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
