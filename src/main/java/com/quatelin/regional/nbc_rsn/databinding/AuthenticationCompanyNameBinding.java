/*
 * Binds the authentication company name layout, whose root is a single TextView. inflate() builds
 * it and bind() checks for null and casts, so getRoot() and companyName hand back the same
 * TextView.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatelin.regional.nbc_rsn.R;

/**
 * A view binding for the `authentication_company_name.xml` used for the authentication
 * company name.
 * The root view is a `TextView`.
 */
public final class AuthenticationCompanyNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView companyName;

  private AuthenticationCompanyNameBinding(@NonNull TextView rootView,
      @NonNull TextView companyName) {
    this.rootView = rootView;
    this.companyName = companyName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationCompanyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the TextView itself, which bind() then casts. Attaching is done
    // below, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.authentication_company_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationCompanyNameBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and yield a binding that holds nulls.
    // Here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView companyName = (TextView) rootView;

    return new AuthenticationCompanyNameBinding((TextView) rootView, companyName);
  }
}
