package com.quatelin.regional.nbc_rsn.team_view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.quatelin.regional.nbc_rsn.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import butterknife.ButterKnife;

/**
 * An image loaded from a URL over the peacock placeholder, which stays on a background of the
 * given color until the image arrives, and stays for good when it cannot be loaded.
 */
public class PeacockImageView extends FrameLayout {

    ImageView image;
    ImageView peacock;

    public PeacockImageView(Context context) {
        this(context, null);
    }

    public PeacockImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.peacock_error_image_view, this, true);
        ButterKnife.bind(this);
    }

    public void loadImage(boolean playGif, @Nullable String url, @Nullable String placeholderColor,
                          @Nullable PicassoLoadListener listener) {
        loadImage(getContext(), playGif, url, placeholderColor, listener);
    }

    /**
     * Picasso decodes the first frame of a GIF, so [playGif] shows a still either way.
     */
    public void loadImage(@Nullable Context context, boolean playGif, @Nullable String url,
                          @Nullable String placeholderColor, @Nullable final PicassoLoadListener listener) {
        showPlaceholder(placeholderColor);
        Picasso.get().cancelRequest(image);
        image.setImageDrawable(null);
        if (context == null || TextUtils.isEmpty(url)) {
            if (listener != null) listener.onError(new IllegalArgumentException("No image url"));
            return;
        }
        Picasso.get().load(url).into(image, new Callback() {
            @Override
            public void onSuccess() {
                peacock.setVisibility(View.GONE);
                if (listener != null) listener.onSuccess();
            }

            @Override
            public void onError(Exception e) {
                if (listener != null) listener.onError(e);
            }
        });
    }

    private void showPlaceholder(@Nullable String color) {
        int background = Color.TRANSPARENT;
        try {
            if (!TextUtils.isEmpty(color)) background = Color.parseColor(color);
        } catch (IllegalArgumentException ignored) {
            // an unreadable color leaves the placeholder clear
        }
        setBackgroundColor(background);
        peacock.setImageResource(R.drawable.ic_peacock);
        peacock.setVisibility(View.VISIBLE);
    }
}
