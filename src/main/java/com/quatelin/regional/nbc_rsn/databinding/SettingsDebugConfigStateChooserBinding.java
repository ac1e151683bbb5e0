/*
 * Holds typed references to the views of the settings_debug_config_state_chooser layout: a prompt
 * TextView, a RadioGroup, three RadioButtons, an EditText and a submit Button. The inflate
 * overloads build the tree and pass its root to bind. bind resolves all seven children by id in a
 * fixed order and constructs the binding only when each one exists. The first missing child stops
 * the lookup and is named in a NullPointerException.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

public final class SettingsDebugConfigStateChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText debugCustomUrl;

  @NonNull
  public final TextView debugStatePrompt;

  /**
   * Looked up on its own, apart from the radio buttons; bind does not check that the buttons sit
   * inside this group.
   */
  @NonNull
  public final RadioGroup debugStates;

  @NonNull
  public final Button debugSubmitState;

  @NonNull
  public final RadioButton radioCustom;

  @NonNull
  public final RadioButton radioDev;

  @NonNull
  public final RadioButton radioProd;

  private SettingsDebugConfigStateChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText debugCustomUrl, @NonNull TextView debugStatePrompt,
      @NonNull RadioGroup debugStates, @NonNull Button debugSubmitState,
      @NonNull RadioButton radioCustom, @NonNull RadioButton radioDev,
      @NonNull RadioButton radioProd) {
    this.rootView = rootView;
    this.debugCustomUrl = debugCustomUrl;
    this.debugStatePrompt = debugStatePrompt;
    this.debugStates = debugStates;
    this.debugSubmitState = debugSubmitState;
    this.radioCustom = radioCustom;
    this.radioDev = radioDev;
    this.radioProd = radioProd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDebugConfigStateChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDebugConfigStateChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only supplies layout parameters for the root; attaching happens
    // explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_debug_config_state_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDebugConfigStateChooserBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the labelled block can name whichever child
    // was missing first.
    int id;
    missingId: {
      id = R.id.debug_custom_url;
      // Returns null when no descendant of rootView carries this id, for example when rootView is
      // not a ViewGroup at all.
      EditText debugCustomUrl = ViewBindings.findChildViewById(rootView, id);
      if (debugCustomUrl == null) {
        break missingId;
      }

      id = R.id.debug_state_prompt;
      TextView debugStatePrompt = ViewBindings.findChildViewById(rootView, id);
      if (debugStatePrompt == null) {
        break missingId;
      }

      id = R.id.debug_states;
      RadioGroup debugStates = ViewBindings.findChildViewById(rootView, id);
      if (debugStates == null) {
        break missingId;
      }

      id = R.id.debug_submit_state;
      Button debugSubmitState = ViewBindings.findChildViewById(rootView, id);
      if (debugSubmitState == null) {
        break missingId;
      }

      id = R.id.radio_custom;
      RadioButton radioCustom = ViewBindings.findChildViewById(rootView, id);
      if (radioCustom == null) {
        break missingId;
      }

      id = R.id.radio_dev;
      RadioButton radioDev = ViewBindings.findChildViewById(rootView, id);
      if (radioDev == null) {
        break missingId;
      }

      id = R.id.radio_prod;
      // Final check; getting past it means all seven views were found.
      RadioButton radioProd = ViewBindings.findChildViewById(rootView, id);
      if (radioProd == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type is reported as
      // ClassCastException rather than as a missing id.
      return new SettingsDebugConfigStateChooserBinding((ConstraintLayout) rootView, debugCustomUrl,
          debugStatePrompt, debugStates, debugSubmitState, radioCustom, radioDev, radioProd);
    }
    // Example: if debug_custom_url and debug_state_prompt resolve but debug_states does not, id
    // still holds R.id.debug_states and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
