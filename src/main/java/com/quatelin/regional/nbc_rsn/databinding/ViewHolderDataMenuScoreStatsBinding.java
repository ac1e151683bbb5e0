/*
 * Wraps a layout whose root is itself the only bound view, a single AppCompatTextView, so there
 * are no child lookups and the binding holds just that one reference. Both inflate overloads end
 * in bind, which casts the view it is given.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quatelin.regional.nbc_rsn.R;

public final class ViewHolderDataMenuScoreStatsBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ViewHolderDataMenuScoreStatsBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDataMenuScoreStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDataMenuScoreStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters because attachToParent is passed as
    // false here; the view is then added by hand. Passing true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.view_holder_data_menu_score_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDataMenuScoreStatsBinding bind(@NonNull View rootView) {
    // This catches a null that got past the annotation, and the exception message is the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new ViewHolderDataMenuScoreStatsBinding((AppCompatTextView) rootView);
  }
}
