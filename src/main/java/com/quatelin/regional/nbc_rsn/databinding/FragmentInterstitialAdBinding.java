/*
 * Binds the views of the fragment_interstitial_ad layout to typed final fields. Either inflate
 * variant loads the layout and passes its root to bind, which looks up each required child by ID
 * and builds the holder. A missing child ends binding with a NullPointerException that names its
 * ID.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.common.InterceptTouchEventLinearLayout;

public final class FragmentInterstitialAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InterceptTouchEventLinearLayout interstitialAdLinearLayout;

  @NonNull
  public final LottieAnimationView interstitialAdLottieAnimationView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout interstitialAdRootConstraintLayout;

  private FragmentInterstitialAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull InterceptTouchEventLinearLayout interstitialAdLinearLayout,
      @NonNull LottieAnimationView interstitialAdLottieAnimationView,
      @NonNull ConstraintLayout interstitialAdRootConstraintLayout) {
    this.rootView = rootView;
    this.interstitialAdLinearLayout = interstitialAdLinearLayout;
    this.interstitialAdLottieAnimationView = interstitialAdLottieAnimationView;
    this.interstitialAdRootConstraintLayout = interstitialAdRootConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; adding happens below, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_interstitial_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterstitialAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.interstitial_ad_linear_layout;
      InterceptTouchEventLinearLayout interstitialAdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (interstitialAdLinearLayout == null) {
        break missingId;
      }

      id = R.id.interstitial_ad_lottie_animation_view;
      LottieAnimationView interstitialAdLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (interstitialAdLottieAnimationView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout interstitialAdRootConstraintLayout = (ConstraintLayout) rootView;

      return new FragmentInterstitialAdBinding((ConstraintLayout) rootView,
          interstitialAdLinearLayout, interstitialAdLottieAnimationView,
          interstitialAdRootConstraintLayout);
    }
    // Reached only through a break; converts the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
