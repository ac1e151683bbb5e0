/*
 * Binds the score card layout: a ConstraintLayout root holding a cardTitle TextView, two
 * RecyclerViews (listPlayerName and listStats) and two more TextViews, invisibleColumnHeader and
 * longestName. Both inflate overloads lead to bind, which resolves the five children in field
 * order. It returns the binding only if all five are present, and otherwise throws with the first
 * missing id's name.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * Every field is set only by the private constructor, which runs after all five lookups in bind
 * succeed.
 */
public final class ViewHolderDataMenuScoreCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView invisibleColumnHeader;

  /**
   * The binding sets no adapter or layout manager on either RecyclerView; it only exposes the
   * reference.
   */
  @NonNull
  public final RecyclerView listPlayerName;

  @NonNull
  public final RecyclerView listStats;

  @NonNull
  public final TextView longestName;

  /**
   * listPlayerName and listStats share a type, as do the three TextViews, so swapping their order
   * here or in bind would compile but bind the wrong views.
   */
  private ViewHolderDataMenuScoreCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardTitle, @NonNull TextView invisibleColumnHeader,
      @NonNull RecyclerView listPlayerName, @NonNull RecyclerView listStats,
      @NonNull TextView longestName) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.invisibleColumnHeader = invisibleColumnHeader;
    this.listPlayerName = listPlayerName;
    this.listStats = listStats;
    this.longestName = longestName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDataMenuScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true, the root is added to parent afterwards,
   * and parent must then be non-null.
   */
  @NonNull
  public static ViewHolderDataMenuScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_data_menu_score_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDataMenuScoreCardBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id first. For example, if card_title and invisible_column_header are found
    // but list_player_name is not, the block exits with id set to R.id.list_player_name and the
    // last two lookups never run.
    missingId: {
      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.invisible_column_header;
      TextView invisibleColumnHeader = ViewBindings.findChildViewById(rootView, id);
      if (invisibleColumnHeader == null) {
        break missingId;
      }

      id = R.id.list_player_name;
      RecyclerView listPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (listPlayerName == null) {
        break missingId;
      }

      id = R.id.list_stats;
      RecyclerView listStats = ViewBindings.findChildViewById(rootView, id);
      if (listStats == null) {
        break missingId;
      }

      id = R.id.longest_name;
      TextView longestName = ViewBindings.findChildViewById(rootView, id);
      if (longestName == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a tree with a different root type throws
      // ClassCastException here.
      return new ViewHolderDataMenuScoreCardBinding((ConstraintLayout) rootView, cardTitle,
          invisibleColumnHeader, listPlayerName, listStats, longestName);
    }
    // Reached only by a break, so id names the first child that was not found; getResourceName
    // gives its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
