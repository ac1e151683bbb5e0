/*
 * Binds the schedule filter bar layout: a ConstraintLayout root containing a record TextView, a
 * plain View named scheduleFilterBarBg and a Spinner named seasonSelector. inflate hands the tree
 * to bind, which resolves the three children in order and throws with the missing id's name if any
 * is absent.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class ViewHolderDataMenuScheduleFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView record;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View scheduleFilterBarBg;

  /**
   * The binding only exposes the Spinner; it sets no adapter or selection listener on it.
   */
  @NonNull
  public final Spinner seasonSelector;

  private ViewHolderDataMenuScheduleFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView record, @NonNull View scheduleFilterBarBg,
      @NonNull Spinner seasonSelector) {
    this.rootView = rootView;
    this.record = record;
    this.scheduleFilterBarBg = scheduleFilterBarBg;
    this.seasonSelector = seasonSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDataMenuScheduleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation does not attach, so the inflated root is returned; addView attaches it when asked,
   * which needs a non-null parent.
   */
  @NonNull
  public static ViewHolderDataMenuScheduleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_data_menu_schedule_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDataMenuScheduleFilterBinding bind(@NonNull View rootView) {
    int id;
    // Three ordered checks. For example, when record exists but schedule_filter_bar_bg does not,
    // the block exits with id set to R.id.schedule_filter_bar_bg and season_selector is never
    // looked up.
    missingId: {
      id = R.id.record;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.schedule_filter_bar_bg;
      View scheduleFilterBarBg = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterBarBg == null) {
        break missingId;
      }

      id = R.id.season_selector;
      Spinner seasonSelector = ViewBindings.findChildViewById(rootView, id);
      if (seasonSelector == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; otherwise it throws ClassCastException rather
      // than the missing-view exception.
      return new ViewHolderDataMenuScheduleFilterBinding((ConstraintLayout) rootView, record,
          scheduleFilterBarBg, seasonSelector);
    }
    // Converts the failed int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
