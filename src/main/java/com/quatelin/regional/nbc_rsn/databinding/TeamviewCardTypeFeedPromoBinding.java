/*
 * Binds the promo feed card: a root ConstraintLayout holding foreground and top-space
 * RelativeLayouts, a header TextView, an image and two guidelines. inflate builds the tree from
 * the promo layout and calls bind. bind checks the six required children in a fixed order, then
 * casts the root and constructs the binding. If any child is missing, it throws with that child's
 * resource name. The root is stored twice, once as the private rootView and once as the public
 * rootViewConstraintLayout.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and it fills every
 * field.
 */
public final class TeamviewCardTypeFeedPromoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout feedPromoForegroundRelativeLayout;

    @NonNull
    public final TextView feedPromoHeaderTextView;

    @NonNull
    public final ImageView feedPromoImageView;

    @NonNull
    public final RelativeLayout feedPromoTopSpaceRelativeLayout;

    @NonNull
    public final Guideline guidelineH05;

    @NonNull
    public final Guideline guidelineW03;

    /**
     * This is the root view itself, the same object that getRoot returns, not a separate child.
     */
    @NonNull
    public final ConstraintLayout rootViewConstraintLayout;

    private TeamviewCardTypeFeedPromoBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull RelativeLayout feedPromoForegroundRelativeLayout,
                                             @NonNull TextView feedPromoHeaderTextView,
                                             @NonNull ImageView feedPromoImageView,
                                             @NonNull RelativeLayout feedPromoTopSpaceRelativeLayout,
                                             @NonNull Guideline guidelineH05,
                                             @NonNull Guideline guidelineW03,
                                             @NonNull ConstraintLayout rootViewConstraintLayout) {
        this.rootView = rootView;
        this.feedPromoForegroundRelativeLayout = feedPromoForegroundRelativeLayout;
        this.feedPromoHeaderTextView = feedPromoHeaderTextView;
        this.feedPromoImageView = feedPromoImageView;
        this.feedPromoTopSpaceRelativeLayout = feedPromoTopSpaceRelativeLayout;
        this.guidelineH05 = guidelineH05;
        this.guidelineW03 = guidelineW03;
        this.rootViewConstraintLayout = rootViewConstraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeamviewCardTypeFeedPromoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes stay unresolved and the caller must
        // add the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamviewCardTypeFeedPromoBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is passed false so that it returns the card itself rather than parent. The
        // parent only provides layout params here.
        View root = inflater.inflate(R.layout.teamview_card_type_feed_promo, parent, false);
        // A null parent combined with attachToParent set to true makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamviewCardTypeFeedPromoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each lookup first stores its id, so a break leaves the failing id for the message
            // below. For example, a layout without guideline_w03 passes five checks and exits with
            // that id.
            id = R.id.feed_promo_foreground_relative_layout;
            // A view found with this id but of another class throws ClassCastException at this
            // assignment rather than being reported as missing.
            RelativeLayout feedPromoForegroundRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedPromoForegroundRelativeLayout == null) {
                break missingId;
            }

            id = R.id.feed_promo_header_text_view;
            TextView feedPromoHeaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (feedPromoHeaderTextView == null) {
                break missingId;
            }

            id = R.id.feed_promo_image_view;
            ImageView feedPromoImageView = ViewBindings.findChildViewById(rootView, id);
            if (feedPromoImageView == null) {
                break missingId;
            }

            id = R.id.feed_promo_top_space_relative_layout;
            RelativeLayout feedPromoTopSpaceRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedPromoTopSpaceRelativeLayout == null) {
                break missingId;
            }

            id = R.id.guideline_h05;
            Guideline guidelineH05 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineH05 == null) {
                break missingId;
            }

            id = R.id.guideline_w03;
            Guideline guidelineW03 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineW03 == null) {
                break missingId;
            }

            // The cast comes after all six lookups, so a wrong root type shows up only once every
            // child has been found.
            ConstraintLayout rootViewConstraintLayout = (ConstraintLayout) rootView;

            return new TeamviewCardTypeFeedPromoBinding((ConstraintLayout) rootView,
                    feedPromoForegroundRelativeLayout, feedPromoHeaderTextView, feedPromoImageView,
                    feedPromoTopSpaceRelativeLayout, guidelineH05, guidelineW03,
                    rootViewConstraintLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message holds the full package:type/entry name that getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
