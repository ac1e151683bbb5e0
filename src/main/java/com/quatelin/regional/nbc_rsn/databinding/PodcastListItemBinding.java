/*
 * Binds the podcast episode row layout to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up the seven required children by id and wraps them with the root. The
 * first child that cannot be found ends the lookup, and bind throws a NullPointerException naming
 * that id, so a layout missing one of these views fails as soon as a row is bound.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * Binding class that gives access to the views inside the podcast_list_item layout
 * without the use of findViewById.
 */
public final class PodcastListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView episodeDescription;

  @NonNull
  public final TextView episodeDuration;

  @NonNull
  public final TextView episodeMoreLess;

  @NonNull
  public final ImageView episodePlaypause;

  @NonNull
  public final TextView episodeReleasedDate;

  @NonNull
  public final ImageView episodeShare;

  @NonNull
  public final TextView episodeTitle;

  private PodcastListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView episodeDescription, @NonNull TextView episodeDuration,
      @NonNull TextView episodeMoreLess, @NonNull ImageView episodePlaypause,
      @NonNull TextView episodeReleasedDate, @NonNull ImageView episodeShare,
      @NonNull TextView episodeTitle) {
    this.rootView = rootView;
    this.episodeDescription = episodeDescription;
    this.episodeDuration = episodeDuration;
    this.episodeMoreLess = episodeMoreLess;
    this.episodePlaypause = episodePlaypause;
    this.episodeReleasedDate = episodeReleasedDate;
    this.episodeShare = episodeShare;
    this.episodeTitle = episodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can give the root layout
    // params from it; attaching is always left to the step below.
    View root = inflater.inflate(R.layout.podcast_list_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastListItemBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress; after a break it still names the view that was
    // missing, which the message below reports.
    int id;
    // Each lookup either finds its view or breaks out of this labeled block, skipping the
    // constructor. Children are checked in a fixed order, so only the first missing one is named.
    missingId: {
      id = R.id.episode_description;
      TextView episodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (episodeDescription == null) {
        break missingId;
      }

      id = R.id.episode_duration;
      TextView episodeDuration = ViewBindings.findChildViewById(rootView, id);
      if (episodeDuration == null) {
        break missingId;
      }

      id = R.id.episode_more_less;
      TextView episodeMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (episodeMoreLess == null) {
        break missingId;
      }

      id = R.id.episode_playpause;
      ImageView episodePlaypause = ViewBindings.findChildViewById(rootView, id);
      if (episodePlaypause == null) {
        break missingId;
      }

      id = R.id.episode_released_date;
      TextView episodeReleasedDate = ViewBindings.findChildViewById(rootView, id);
      if (episodeReleasedDate == null) {
        break missingId;
      }

      id = R.id.episode_share;
      ImageView episodeShare = ViewBindings.findChildViewById(rootView, id);
      if (episodeShare == null) {
        break missingId;
      }

      id = R.id.episode_title;
      TextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PodcastListItemBinding((ConstraintLayout) rootView, episodeDescription,
          episodeDuration, episodeMoreLess, episodePlaypause, episodeReleasedDate, episodeShare,
          episodeTitle);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
