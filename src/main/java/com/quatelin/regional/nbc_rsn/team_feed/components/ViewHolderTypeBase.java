package com.quatelin.regional.nbc_rsn.team_feed.components;

import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.common.FeedComponent;
import com.quatelin.regional.nbc_rsn.common.VisibilityListener;
import com.squareup.picasso.Picasso;

/**
 * Base of the team feed's card holders: the bound card (mItem), the card's view and what the cards
 * share (background, title size, content icon).
 */
public class ViewHolderTypeBase extends RecyclerView.ViewHolder implements VisibilityListener {

    /** Alpha (0..255) of a card's background picture drawn over its colour. */
    public static final int TRANSPARENCY = 77;

    /** Titles up to this many characters keep the large size, up to the next the medium size. */
    static final int TITLE_LARGE_MAX_LENGTH = 40;
    static final int TITLE_MEDIUM_MAX_LENGTH = 70;
    static final float TITLE_LARGE_SIZE = 30f;
    static final float TITLE_MEDIUM_SIZE = 26f;
    static final float TITLE_SMALL_SIZE = 22f;

    public FeedComponent mItem;
    public View mView;
    @Nullable
    public View date1View;

    public ViewHolderTypeBase(@NonNull View view, int itemViewType) {
        super(view);
        mView = view;
        date1View = view.findViewById(R.id.date1);
    }

    /**
     * Card background: the region picture over the team colour (tinted with it unless the team is
     * light), the team gradient above it.
     */
    public void setBG(GradientDrawable teamColorGradient, int intPrimaryColor, String regionBackgroundURL, boolean isLightTeam) {
        ImageView background = mView.findViewById(R.id.f1_standard_view_background);
        ImageView gradient = mView.findViewById(R.id.f1_standard_view_gradient);
        if (background != null) {
            background.setBackgroundColor(intPrimaryColor);
            background.setImageAlpha(TRANSPARENCY);
            if (isLightTeam) {
                background.clearColorFilter();
            } else {
                background.setColorFilter(intPrimaryColor, PorterDuff.Mode.MULTIPLY);
            }
            if (regionBackgroundURL != null && !regionBackgroundURL.isEmpty()) {
                Picasso.get().load(regionBackgroundURL).into(background);
            } else {
                Picasso.get().cancelRequest(background);
                background.setImageDrawable(null);
            }
        }
        if (gradient != null) {
            gradient.setImageDrawable(teamColorGradient);
        }
    }

    /** Shrinks a card title by its length (from the bound item). */
    public void checkAndAdjustTitleTextSize(@Nullable TextView title) {
        if (title == null || mItem == null || mItem.title == null) return;
        int length = mItem.title.length();
        float size = length <= TITLE_LARGE_MAX_LENGTH ? TITLE_LARGE_SIZE
                : length <= TITLE_MEDIUM_MAX_LENGTH ? TITLE_MEDIUM_SIZE : TITLE_SMALL_SIZE;
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** The icon of the bound item's content type: audio and podcasts get the audio icon, the rest video. */
    public int getContentIcon() {
        String contentType = mItem == null ? null : mItem.contentType;
        return "audio".equals(contentType) || "podcast".equals(contentType) ? R.drawable.ic_content_audio : R.drawable.ic_content_video;
    }

    @Override
    public void setVisible(boolean visible) {
    }

    public void addPageChangeListener() {
    }

    public void removePageChangeListener() {
    }
}
