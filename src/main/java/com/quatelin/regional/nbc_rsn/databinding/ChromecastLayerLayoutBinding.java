/*
 * Binds the Chromecast layer layout, a FrameLayout root that holds an image, a kebab ImageButton
 * and separate play and pause ImageViews. inflate() builds the tree and passes its root to bind(),
 * which fetches the four children by id in the order image, kebab, pause, play. The first lookup
 * that yields null breaks out of the labeled block, and its resource name goes into the thrown
 * NullPointerException. When all four are found they are stored in one binding whose fields are
 * final.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * A view binding for the `chromecast_layer_layout.xml` used for the Chromecast layer layout.
 */
public final class ChromecastLayerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView chromecastImage;

  @NonNull
  public final ImageButton chromecastKebab;

  @NonNull
  public final ImageView chromecastPauseBtn;

  @NonNull
  public final ImageView chromecastPlayBtn;

  private ChromecastLayerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView chromecastImage, @NonNull ImageButton chromecastKebab,
      @NonNull ImageView chromecastPauseBtn, @NonNull ImageView chromecastPlayBtn) {
    this.rootView = rootView;
    this.chromecastImage = chromecastImage;
    this.chromecastKebab = chromecastKebab;
    this.chromecastPauseBtn = chromecastPauseBtn;
    this.chromecastPlayBtn = chromecastPlayBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChromecastLayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChromecastLayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the FrameLayout root itself, which bind() needs. It is attached
    // below, and a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.chromecast_layer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChromecastLayerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.chromecast_image;
      ImageView chromecastImage = ViewBindings.findChildViewById(rootView, id);
      if (chromecastImage == null) {
        break missingId;
      }

      id = R.id.chromecast_kebab;
      ImageButton chromecastKebab = ViewBindings.findChildViewById(rootView, id);
      if (chromecastKebab == null) {
        break missingId;
      }

      // Pause is looked up before play, so a layout missing both reports chromecast_pause_btn.
      id = R.id.chromecast_pause_btn;
      ImageView chromecastPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (chromecastPauseBtn == null) {
        break missingId;
      }

      id = R.id.chromecast_play_btn;
      ImageView chromecastPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (chromecastPlayBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout, and only after all four
      // ids have been found.
      return new ChromecastLayerLayoutBinding((FrameLayout) rootView, chromecastImage,
          chromecastKebab, chromecastPauseBtn, chromecastPlayBtn);
    }
    // getResourceName gives the package:type/name form of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
