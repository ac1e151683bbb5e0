/*
 * Wraps the persistent_player_bottom_sheet layout: a ConstraintLayout root holding five
 * LinearLayout rows, four of which pair with an icon and a text view, plus two guidelines and a
 * plain View. The media route row uses a MediaRouteButton as its icon instead of an ImageView.
 * Each inflate path ends in bind, which looks up all sixteen children by id in declaration order.
 * bind fails fast on the first missing one, so a partly built binding is never returned. Callers
 * then read the public fields to set listeners or text on the rows.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * A view binding class for the persistent_player_bottom_sheet layout.
 */
public final class PersistentPlayerBottomSheetBinding implements ViewBinding {
  /**
   * Not exposed as a public field; callers reach the root through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout chromecast;

  @NonNull
  public final MediaRouteButton chromecastIcon;

  @NonNull
  public final TextView chromecastText;

  @NonNull
  public final LinearLayout closedCaption;

  @NonNull
  public final ImageView closedCaptionIcon;

  @NonNull
  public final TextView closedCaptionText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout kebabShare;

  @NonNull
  public final ImageView kebabShareIcon;

  @NonNull
  public final TextView kebabShareText;

  @NonNull
  public final LinearLayout mute;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final TextView muteText;

  @NonNull
  public final View view;

  private PersistentPlayerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cancel, @NonNull LinearLayout chromecast,
      @NonNull MediaRouteButton chromecastIcon, @NonNull TextView chromecastText,
      @NonNull LinearLayout closedCaption, @NonNull ImageView closedCaptionIcon,
      @NonNull TextView closedCaptionText, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull LinearLayout kebabShare,
      @NonNull ImageView kebabShareIcon, @NonNull TextView kebabShareText,
      @NonNull LinearLayout mute, @NonNull ImageView muteIcon, @NonNull TextView muteText,
      @NonNull View view) {
    // Stores references only; no view state is changed at binding time.
    this.rootView = rootView;
    this.cancel = cancel;
    this.chromecast = chromecast;
    this.chromecastIcon = chromecastIcon;
    this.chromecastText = chromecastText;
    this.closedCaption = closedCaption;
    this.closedCaptionIcon = closedCaptionIcon;
    this.closedCaptionText = closedCaptionText;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.kebabShare = kebabShare;
    this.kebabShareIcon = kebabShareIcon;
    this.kebabShareText = kebabShareText;
    this.mute = mute;
    this.muteIcon = muteIcon;
    this.muteText = muteText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersistentPlayerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersistentPlayerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the view
    // twice; addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.persistent_player_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersistentPlayerBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so this is the first id that can end up in the exception
      // message; a layout missing several ids reports only the earliest.
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.chromecast;
      LinearLayout chromecast = ViewBindings.findChildViewById(rootView, id);
      if (chromecast == null) {
        break missingId;
      }

      id = R.id.chromecast_icon;
      // Typed as MediaRouteButton, so the generic lookup result is cast at this assignment; a view
      // of another class under this id fails with ClassCastException rather than the missing-view
      // message.
      MediaRouteButton chromecastIcon = ViewBindings.findChildViewById(rootView, id);
      if (chromecastIcon == null) {
        break missingId;
      }

      id = R.id.chromecast_text;
      TextView chromecastText = ViewBindings.findChildViewById(rootView, id);
      if (chromecastText == null) {
        break missingId;
      }

      id = R.id.closed_caption;
      LinearLayout closedCaption = ViewBindings.findChildViewById(rootView, id);
      if (closedCaption == null) {
        break missingId;
      }

      id = R.id.closed_caption_icon;
      ImageView closedCaptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (closedCaptionIcon == null) {
        break missingId;
      }

      id = R.id.closed_caption_text;
      TextView closedCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (closedCaptionText == null) {
        break missingId;
      }

      // Guidelines only position other views in the ConstraintLayout, yet both are still required
      // ids, so removing one from the layout makes bind throw.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.kebab_share;
      LinearLayout kebabShare = ViewBindings.findChildViewById(rootView, id);
      if (kebabShare == null) {
        break missingId;
      }

      id = R.id.kebab_share_icon;
      ImageView kebabShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (kebabShareIcon == null) {
        break missingId;
      }

      id = R.id.kebab_share_text;
      TextView kebabShareText = ViewBindings.findChildViewById(rootView, id);
      if (kebabShareText == null) {
        break missingId;
      }

      id = R.id.mute;
      LinearLayout mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.mute_icon;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.mute_text;
      TextView muteText = ViewBindings.findChildViewById(rootView, id);
      if (muteText == null) {
        break missingId;
      }

      // Last lookup; view has the generic View type, so any widget with this id passes.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Built only after all sixteen lookups succeed; the root is cast to ConstraintLayout here,
      // the only point where its class is checked.
      return new PersistentPlayerBottomSheetBinding((ConstraintLayout) rootView, cancel, chromecast,
          chromecastIcon, chromecastText, closedCaption, closedCaptionIcon, closedCaptionText,
          guideline, guideline2, kebabShare, kebabShareIcon, kebabShareText, mute, muteIcon,
          muteText, view);
    }
    // id names the failed lookup; getResourceName yields the full package:type/entry name, so a
    // missing mute_icon, for example, reports an entry of mute_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
