/*
 * Gives typed, ready-made references to the views of the debug options layout, so callers reach
 * each row without their own findViewById calls. Both inflate overloads inflate the layout and
 * pass its root to bind. bind can also be called directly on a view already inflated from the same
 * layout. It resolves each required child by ID in a fixed order and either builds the binding or
 * throws, naming the first ID it could not find. An instance only holds these references and keeps
 * no other state.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.podcastplayer.layouts.PodcastDebugItemView;
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsActionableView;
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsDescriptionView;
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsHeadingView;

/**
 * All fields are final and set once by the private constructor. Only bind creates instances, so an
 * instance never holds a missing view, and its references cannot be swapped later.
 */
public final class FragmentDebugOptionBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. It is not the public rootView field, which
   * is the NestedScrollView child with ID root_view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout OTPrefContainer;

  @NonNull
  public final SettingsActionableView ccpaTitle;

  @NonNull
  public final SettingsDescriptionView ccpaValue;

  /**
   * Declared as a plain View, as is debugTopSpaceView, so only base View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View debugBottomSpaceView;

  @NonNull
  public final SettingsActionableView debugConfiguration;

  @NonNull
  public final ConstraintLayout debugConfigurationContainer;

  @NonNull
  public final SettingsDescriptionView debugConfigurationUrl;

  @NonNull
  public final SettingsActionableView debugCopyUaId;

  @NonNull
  public final SettingsDescriptionView debugCurrentConfigState;

  @NonNull
  public final SettingsActionableView debugDataBarOption;

  @NonNull
  public final SettingsActionableView debugDataMenuOption;

  @NonNull
  public final SettingsHeadingView debugHeader;

  @NonNull
  public final LinearLayout debugLayout;

  @NonNull
  public final PodcastDebugItemView debugPodcastOptionOne;

  @NonNull
  public final PodcastDebugItemView debugPodcastOptionTwo;

  @NonNull
  public final SettingsActionableView debugResetTempPass;

  @NonNull
  public final SettingsActionableView debugState;

  @NonNull
  public final ConstraintLayout debugStateContainer;

  @NonNull
  public final View debugTopSpaceView;

  @NonNull
  public final ConstraintLayout debugUaContainer;

  @NonNull
  public final SettingsDescriptionView debugUaId;

  /**
   * The child with ID root_view, not the binding's root; use getRoot for the top-level
   * ConstraintLayout that every lookup starts from.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Only bind calls this, after checking that every view is non-null, so the references are stored
   * without checks of their own.
   */
  private FragmentDebugOptionBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout OTPrefContainer, @NonNull SettingsActionableView ccpaTitle,
      @NonNull SettingsDescriptionView ccpaValue, @NonNull View debugBottomSpaceView,
      @NonNull SettingsActionableView debugConfiguration,
      @NonNull ConstraintLayout debugConfigurationContainer,
      @NonNull SettingsDescriptionView debugConfigurationUrl,
      @NonNull SettingsActionableView debugCopyUaId,
      @NonNull SettingsDescriptionView debugCurrentConfigState,
      @NonNull SettingsActionableView debugDataBarOption,
      @NonNull SettingsActionableView debugDataMenuOption,
      @NonNull SettingsHeadingView debugHeader, @NonNull LinearLayout debugLayout,
      @NonNull PodcastDebugItemView debugPodcastOptionOne,
      @NonNull PodcastDebugItemView debugPodcastOptionTwo,
      @NonNull SettingsActionableView debugResetTempPass, @NonNull SettingsActionableView debugState,
      @NonNull ConstraintLayout debugStateContainer, @NonNull View debugTopSpaceView,
      @NonNull ConstraintLayout debugUaContainer, @NonNull SettingsDescriptionView debugUaId,
      @NonNull NestedScrollView rootView) {
    this.rootView_ = rootView_;
    this.OTPrefContainer = OTPrefContainer;
    this.ccpaTitle = ccpaTitle;
    this.ccpaValue = ccpaValue;
    this.debugBottomSpaceView = debugBottomSpaceView;
    this.debugConfiguration = debugConfiguration;
    this.debugConfigurationContainer = debugConfigurationContainer;
    this.debugConfigurationUrl = debugConfigurationUrl;
    this.debugCopyUaId = debugCopyUaId;
    this.debugCurrentConfigState = debugCurrentConfigState;
    this.debugDataBarOption = debugDataBarOption;
    this.debugDataMenuOption = debugDataMenuOption;
    this.debugHeader = debugHeader;
    this.debugLayout = debugLayout;
    this.debugPodcastOptionOne = debugPodcastOptionOne;
    this.debugPodcastOptionTwo = debugPodcastOptionTwo;
    this.debugResetTempPass = debugResetTempPass;
    this.debugState = debugState;
    this.debugStateContainer = debugStateContainer;
    this.debugTopSpaceView = debugTopSpaceView;
    this.debugUaContainer = debugUaContainer;
    this.debugUaId = debugUaId;
    this.rootView = rootView;
  }

  /**
   * Returns the very view bind received, already cast to ConstraintLayout, rather than the scroll
   * view held in rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere, so
   * the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentDebugOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
   * layout params and the separate addView attaches the root. When attachToParent is true, parent
   * must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentDebugOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run only after any addView, so if the layout lacks a required ID, bind throws while
    // the root is already attached to parent.
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout inflated from this layout. The final constructor
   * call casts it, so another type throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentDebugOptionBinding bind(@NonNull View rootView) {
    // Each step assigns this before searching, so after a break it still holds the ID of the view
    // that was not found, which the error path then reports.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks to the code after it, while
    // full success returns from inside, so that code runs only on failure.
    missingId: {
      id = R.id.OTPrefContainer;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has the ID. The result is cast to the declared type, so a view of another class
      // throws ClassCastException. Lookup order decides which ID is reported: if both ccpa_title
      // and debug_header are absent, the message names ccpa_title.
      ConstraintLayout OTPrefContainer = ViewBindings.findChildViewById(rootView, id);
      if (OTPrefContainer == null) {
        break missingId;
      }

      id = R.id.ccpa_title;
      SettingsActionableView ccpaTitle = ViewBindings.findChildViewById(rootView, id);
      if (ccpaTitle == null) {
        break missingId;
      }

      id = R.id.ccpa_value;
      SettingsDescriptionView ccpaValue = ViewBindings.findChildViewById(rootView, id);
      if (ccpaValue == null) {
        break missingId;
      }

      id = R.id.debug_bottom_space_view;
      View debugBottomSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (debugBottomSpaceView == null) {
        break missingId;
      }

      id = R.id.debug_configuration;
      SettingsActionableView debugConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (debugConfiguration == null) {
        break missingId;
      }

      id = R.id.debug_configuration_container;
      ConstraintLayout debugConfigurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugConfigurationContainer == null) {
        break missingId;
      }

      id = R.id.debug_configuration_url;
      SettingsDescriptionView debugConfigurationUrl = ViewBindings.findChildViewById(rootView, id);
      if (debugConfigurationUrl == null) {
        break missingId;
      }

      id = R.id.debug_copy_ua_id;
      SettingsActionableView debugCopyUaId = ViewBindings.findChildViewById(rootView, id);
      if (debugCopyUaId == null) {
        break missingId;
      }

      id = R.id.debug_current_config_state;
      SettingsDescriptionView debugCurrentConfigState = ViewBindings.findChildViewById(rootView, id);
      if (debugCurrentConfigState == null) {
        break missingId;
      }

      id = R.id.debug_data_bar_option;
      SettingsActionableView debugDataBarOption = ViewBindings.findChildViewById(rootView, id);
      if (debugDataBarOption == null) {
        break missingId;
      }

      id = R.id.debug_data_menu_option;
      SettingsActionableView debugDataMenuOption = ViewBindings.findChildViewById(rootView, id);
      if (debugDataMenuOption == null) {
        break missingId;
      }

      id = R.id.debug_header;
      SettingsHeadingView debugHeader = ViewBindings.findChildViewById(rootView, id);
      if (debugHeader == null) {
        break missingId;
      }

      id = R.id.debug_layout;
      LinearLayout debugLayout = ViewBindings.findChildViewById(rootView, id);
      if (debugLayout == null) {
        break missingId;
      }

      id = R.id.debug_podcast_option_one;
      PodcastDebugItemView debugPodcastOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (debugPodcastOptionOne == null) {
        break missingId;
      }

      id = R.id.debug_podcast_option_two;
      PodcastDebugItemView debugPodcastOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (debugPodcastOptionTwo == null) {
        break missingId;
      }

      id = R.id.debug_reset_temp_pass;
      SettingsActionableView debugResetTempPass = ViewBindings.findChildViewById(rootView, id);
      if (debugResetTempPass == null) {
        break missingId;
      }

      id = R.id.debug_state;
      SettingsActionableView debugState = ViewBindings.findChildViewById(rootView, id);
      if (debugState == null) {
        break missingId;
      }

      id = R.id.debug_state_container;
      ConstraintLayout debugStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugStateContainer == null) {
        break missingId;
      }

      id = R.id.debug_top_space_view;
      View debugTopSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (debugTopSpaceView == null) {
        break missingId;
      }

      id = R.id.debug_ua_container;
      ConstraintLayout debugUaContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugUaContainer == null) {
        break missingId;
      }

      id = R.id.debug_ua_id;
      SettingsDescriptionView debugUaId = ViewBindings.findChildViewById(rootView, id);
      if (debugUaId == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named scrollRootView because the parameter already uses rootView; it ends up in the public
      // rootView field.
      NestedScrollView scrollRootView = ViewBindings.findChildViewById(rootView, id);
      if (scrollRootView == null) {
        break missingId;
      }

      // Arguments are matched by position and several share a type, so this order must follow the
      // constructor's parameter list exactly; swapping two SettingsActionableView values would
      // still compile.
      return new FragmentDebugOptionBinding((ConstraintLayout) rootView, OTPrefContainer, ccpaTitle,
          ccpaValue, debugBottomSpaceView, debugConfiguration, debugConfigurationContainer,
          debugConfigurationUrl, debugCopyUaId, debugCurrentConfigState, debugDataBarOption,
          debugDataMenuOption, debugHeader, debugLayout, debugPodcastOptionOne,
          debugPodcastOptionTwo, debugResetTempPass, debugState, debugStateContainer,
          debugTopSpaceView, debugUaContainer, debugUaId, scrollRootView);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full
    // package:type/entry name, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither inflate nor bind needs a throws clause and callers are
    // not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
