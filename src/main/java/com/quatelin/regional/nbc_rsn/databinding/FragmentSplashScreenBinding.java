/*
 * Holds typed references to the five required views of the fragment_splash_screen layout: a
 * LottieAnimationView, a Guideline, a LinearLayout, a FrameLayout and a TextView. inflate builds
 * the tree and passes its root to bind. bind finds each view by id, stops at the first one missing
 * and throws with that id's resource name. The root must be a ConstraintLayout, and every field is
 * set once by the private constructor.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quatelin.regional.nbc_rsn.R;

public final class FragmentSplashScreenBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView splashScreenAnim;

  /**
   * A Guideline is a ConstraintLayout helper that other children are positioned against; it draws
   * nothing itself.
   */
  @NonNull
  public final Guideline splashScreenGuideLineV76;

  @NonNull
  public final LinearLayout splashScreenSponsorshipsAdAnimBackgroundLinearLayout;

  @NonNull
  public final FrameLayout splashScreenSponsorshipsAdContainerFrameLayout;

  @NonNull
  public final TextView splashScreenSponsorshipsAdTitleTextView;

  private FragmentSplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView splashScreenAnim,
      @NonNull Guideline splashScreenGuideLineV76,
      @NonNull LinearLayout splashScreenSponsorshipsAdAnimBackgroundLinearLayout,
      @NonNull FrameLayout splashScreenSponsorshipsAdContainerFrameLayout,
      @NonNull TextView splashScreenSponsorshipsAdTitleTextView) {
    this.rootView = rootView;
    this.splashScreenAnim = splashScreenAnim;
    this.splashScreenGuideLineV76 = splashScreenGuideLineV76;
    this.splashScreenSponsorshipsAdAnimBackgroundLinearLayout = splashScreenSponsorshipsAdAnimBackgroundLinearLayout;
    this.splashScreenSponsorshipsAdContainerFrameLayout = splashScreenSponsorshipsAdContainerFrameLayout;
    this.splashScreenSponsorshipsAdTitleTextView = splashScreenSponsorshipsAdTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same inflate-then-attach steps as the other bindings. Inflating with attachToRoot
    // false returns the layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The ids are checked in field order, so when several views are missing, only the first in
    // that order is named, starting with splash_screen_anim.
    missingId: {
      id = R.id.splash_screen_anim;
      LottieAnimationView splashScreenAnim = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenAnim == null) {
        break missingId;
      }

      id = R.id.splash_screen_guide_line_v76;
      Guideline splashScreenGuideLineV76 = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenGuideLineV76 == null) {
        break missingId;
      }

      id = R.id.splash_screen_sponsorships_ad_anim_background_linear_layout;
      LinearLayout splashScreenSponsorshipsAdAnimBackgroundLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenSponsorshipsAdAnimBackgroundLinearLayout == null) {
        break missingId;
      }

      id = R.id.splash_screen_sponsorships_ad_container_frame_layout;
      FrameLayout splashScreenSponsorshipsAdContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenSponsorshipsAdContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.splash_screen_sponsorships_ad_title_text_view;
      TextView splashScreenSponsorshipsAdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenSponsorshipsAdTitleTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check; it happens only after all five lookups
      // have succeeded.
      return new FragmentSplashScreenBinding((ConstraintLayout) rootView, splashScreenAnim,
          splashScreenGuideLineV76, splashScreenSponsorshipsAdAnimBackgroundLinearLayout,
          splashScreenSponsorshipsAdContainerFrameLayout, splashScreenSponsorshipsAdTitleTextView);
    }
    // Builds the message from the id left by the break; when the animation view is absent, for
    // example, the message ends in id/splash_screen_anim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
