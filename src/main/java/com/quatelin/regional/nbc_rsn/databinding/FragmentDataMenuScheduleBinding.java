/*
 * Binds the fragment_data_menu_schedule layout, whose root view is itself a RecyclerView, so
 * rootView and scheduleList are one object. Both inflate overloads inflate without attaching, add
 * the root to parent when asked, then call bind. Bind rejects null and casts the root, with no
 * lookup by id.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatelin.regional.nbc_rsn.R;

public final class FragmentDataMenuScheduleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView scheduleList;

  private FragmentDataMenuScheduleBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView scheduleList) {
    this.rootView = rootView;
    this.scheduleList = scheduleList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataMenuScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataMenuScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data_menu_schedule, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataMenuScheduleBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null list from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the list is the root itself, and this cast throws
    // ClassCastException if the layout's top element is not a RecyclerView.
    RecyclerView scheduleList = (RecyclerView) rootView;

    return new FragmentDataMenuScheduleBinding((RecyclerView) rootView, scheduleList);
  }
}
