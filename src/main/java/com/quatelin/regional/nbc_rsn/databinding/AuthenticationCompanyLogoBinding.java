/*
 * Binds the authentication company logo layout, whose root is itself an AuthenticationLogoView
 * with no children to look up. inflate() builds the view and passes it to bind(), which only
 * checks for null and casts. As a result, getRoot() and providerLogo return the same object.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.authentication.authentication_views.AuthenticationLogoView;

/**
 * A view binding for the `authentication_company_logo.xml` used for the authentication company logo.
 * The root view is an `AuthenticationLogoView`.
 */
public final class AuthenticationCompanyLogoBinding implements ViewBinding {
  @NonNull
  private final AuthenticationLogoView rootView;

  @NonNull
  public final AuthenticationLogoView providerLogo;

  private AuthenticationCompanyLogoBinding(@NonNull AuthenticationLogoView rootView,
      @NonNull AuthenticationLogoView providerLogo) {
    this.rootView = rootView;
    this.providerLogo = providerLogo;
  }

  @Override
  @NonNull
  public AuthenticationLogoView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationCompanyLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationCompanyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the logo view itself rather than the parent. It is attached by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.authentication_company_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationCompanyLogoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not an AuthenticationLogoView.
    AuthenticationLogoView providerLogo = (AuthenticationLogoView) rootView;

    return new AuthenticationCompanyLogoBinding((AuthenticationLogoView) rootView, providerLogo);
  }
}
