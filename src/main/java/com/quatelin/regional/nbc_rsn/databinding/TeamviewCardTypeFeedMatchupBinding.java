/*
 * Holds typed references to the views of the matchup feed card: two item image and name pairs,
 * background images, tag and versus labels, a placeholder view and five guidelines, all under a
 * root ConstraintLayout. Both inflate overloads build the view tree from the matchup layout and
 * pass it to bind. bind looks up each required child by id and creates the binding only when every
 * one is present. Otherwise it throws an exception that names the first absent id. All fields are
 * final and set once, so a binding stays tied to the single tree it was bound to.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

/**
 * Instances come only from bind, because the constructor is private, so every reference held here
 * has already been checked as non-null.
 */
public final class TeamviewCardTypeFeedMatchupBinding implements ViewBinding {
    /**
     * This is the same object as feedView. getRoot hands it to callers.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView feedMatchupBackgroundGradientImageView;

    @NonNull
    public final ImageView feedMatchupBackgroundImageView;

    @NonNull
    public final View feedMatchupBlockImageView;

    @NonNull
    public final ImageView feedMatchupItemAImageView;

    @NonNull
    public final TextView feedMatchupItemANameTextView;

    @NonNull
    public final ImageView feedMatchupItemBImageView;

    @NonNull
    public final TextView feedMatchupItemBNameTextView;

    @NonNull
    public final View feedMatchupMinimumSizePlaceholderView;

    @NonNull
    public final TextView feedMatchupTagsTextView;

    @NonNull
    public final TextView feedMatchupVsLabelTextView;

    /**
     * This is the root view itself, not a child that was looked up. bind casts it, so a root of
     * any other type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout feedView;

    /**
     * The five guidelines hold no content, but bind still requires each one, so removing one from
     * the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineMatchupCentre;

    @NonNull
    public final Guideline guidelineMatchupItemAImageEnd;

    @NonNull
    public final Guideline guidelineMatchupItemAImageStart;

    @NonNull
    public final Guideline guidelineMatchupItemBImageEnd;

    @NonNull
    public final Guideline guidelineMatchupItemBImageStart;

    /**
     * Stores the views bind has already resolved and does no lookups or checks of its own.
     */
    private TeamviewCardTypeFeedMatchupBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ImageView feedMatchupBackgroundGradientImageView,
                                               @NonNull ImageView feedMatchupBackgroundImageView,
                                               @NonNull View feedMatchupBlockImageView,
                                               @NonNull ImageView feedMatchupItemAImageView,
                                               @NonNull TextView feedMatchupItemANameTextView,
                                               @NonNull ImageView feedMatchupItemBImageView,
                                               @NonNull TextView feedMatchupItemBNameTextView,
                                               @NonNull View feedMatchupMinimumSizePlaceholderView,
                                               @NonNull TextView feedMatchupTagsTextView,
                                               @NonNull TextView feedMatchupVsLabelTextView,
                                               @NonNull ConstraintLayout feedView,
                                               @NonNull Guideline guidelineMatchupCentre,
                                               @NonNull Guideline guidelineMatchupItemAImageEnd,
                                               @NonNull Guideline guidelineMatchupItemAImageStart,
                                               @NonNull Guideline guidelineMatchupItemBImageEnd,
                                               @NonNull Guideline guidelineMatchupItemBImageStart) {
        this.rootView = rootView;
        this.feedMatchupBackgroundGradientImageView = feedMatchupBackgroundGradientImageView;
        this.feedMatchupBackgroundImageView = feedMatchupBackgroundImageView;
        this.feedMatchupBlockImageView = feedMatchupBlockImageView;
        this.feedMatchupItemAImageView = feedMatchupItemAImageView;
        this.feedMatchupItemANameTextView = feedMatchupItemANameTextView;
        this.feedMatchupItemBImageView = feedMatchupItemBImageView;
        this.feedMatchupItemBNameTextView = feedMatchupItemBNameTextView;
        this.feedMatchupMinimumSizePlaceholderView = feedMatchupMinimumSizePlaceholderView;
        this.feedMatchupTagsTextView = feedMatchupTagsTextView;
        this.feedMatchupVsLabelTextView = feedMatchupVsLabelTextView;
        this.feedView = feedView;
        this.guidelineMatchupCentre = guidelineMatchupCentre;
        this.guidelineMatchupItemAImageEnd = guidelineMatchupItemAImageEnd;
        this.guidelineMatchupItemAImageStart = guidelineMatchupItemAImageStart;
        this.guidelineMatchupItemBImageEnd = guidelineMatchupItemBImageEnd;
        this.guidelineMatchupItemBImageStart = guidelineMatchupItemBImageStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so the root's layout
     * attributes are not applied until a caller adds the view to a container.
     */
    @NonNull
    public static TeamviewCardTypeFeedMatchupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamviewCardTypeFeedMatchupBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. Passing true would make inflate return the parent, and
        // bind would then get the parent instead of the card. The parent here only supplies the
        // layout params.
        View root = inflater.inflate(R.layout.teamview_card_type_feed_matchup, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes a root that is already inflated. If that root is not a ViewGroup, every child lookup
     * returns null, so bind reports the first id as missing instead of failing on the cast.
     */
    @NonNull
    public static TeamviewCardTypeFeedMatchupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the view that failed. For
            // example, if the centre guideline is absent, the first ten checks pass, id holds
            // guideline_matchup_centre, and the block is left.
            id = R.id.feed_matchup_background_gradient_image_view;
            // findChildViewById searches only the descendants of rootView and returns a generic
            // value. A view that has this id but is not an ImageView therefore throws
            // ClassCastException at this assignment rather than breaking out.
            ImageView feedMatchupBackgroundGradientImageView = ViewBindings.findChildViewById(rootView, id);
            if (feedMatchupBackgroundGradientImageView == null) {
                break missingId;
            }

            id = R.id.feed_matchup_background_image_view;
            ImageView feedMatchupBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (feedMatchupBackgroundImageView == null) {
                break missingId;
            }

            id = R.id.feed_matchup_block_image_view;
            View feedMatchupBlockImageView = ViewBindings.findChildViewById(rootView, id);
            if (feedMatchupBlockImageView == null) {
                break missingId;
            }

            id = R.id.feed_matchup_item_a_image_view;
            ImageView feedMatchupItemAImageView = ViewBindings.findChildViewById(rootView, id);
            if (feedMatchupItemAImageView == null) {
                break missingId;
            }

            id = R.id.feed_matchup_item_a_name_text_view;
            TextView feedMatchupItemANameTextView = ViewBindings.findChildViewById(rootView, id);
            if (feedMatchupItemANameTextView == null) {
                break missingId;
            }

            id = R.id.feed_matchup_item_b_image_view;
            ImageView feedMatchupItemBImageView = ViewBindings.findChildViewById(rootView, id);
            if (feedMatchupItemBImageView == null) {
                break missingId;
            }

            id = R.id.feed_matchup_item_b_name_text_view;
            TextView feedMatchupItemBNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (feedMatchupItemBNameTextView == null) {
                break missingId;
            }

            id = R.id.feed_matchup_minimum_size_placeholder_view;
            View feedMatchupMinimumSizePlaceholderView = ViewBindings.findChildViewById(rootView, id);
            if (feedMatchupMinimumSizePlaceholderView == null) {
                break missingId;
            }

            id = R.id.feed_matchup_tags_text_view;
            TextView feedMatchupTagsTextView = ViewBindings.findChildViewById(rootView, id);
            if (feedMatchupTagsTextView == null) {
                break missingId;
            }

            id = R.id.feed_matchup_vs_label_text_view;
            TextView feedMatchupVsLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (feedMatchupVsLabelTextView == null) {
                break missingId;
            }

            // This cast runs only after the first ten children are found, so a root of the wrong
            // type is reported late. id is not updated because the root is not looked up by id.
            ConstraintLayout feedView = (ConstraintLayout) rootView;

            id = R.id.guideline_matchup_centre;
            Guideline guidelineMatchupCentre = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMatchupCentre == null) {
                break missingId;
            }

            id = R.id.guideline_matchup_item_a_image_end;
            Guideline guidelineMatchupItemAImageEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMatchupItemAImageEnd == null) {
                break missingId;
            }

            id = R.id.guideline_matchup_item_a_image_start;
            Guideline guidelineMatchupItemAImageStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMatchupItemAImageStart == null) {
                break missingId;
            }

            id = R.id.guideline_matchup_item_b_image_end;
            Guideline guidelineMatchupItemBImageEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMatchupItemBImageEnd == null) {
                break missingId;
            }

            id = R.id.guideline_matchup_item_b_image_start;
            Guideline guidelineMatchupItemBImageStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMatchupItemBImageStart == null) {
                break missingId;
            }

            // The same rootView object is passed twice, once as the private root and once as
            // feedView.
            return new TeamviewCardTypeFeedMatchupBinding((ConstraintLayout) rootView,
                    feedMatchupBackgroundGradientImageView, feedMatchupBackgroundImageView,
                    feedMatchupBlockImageView, feedMatchupItemAImageView, feedMatchupItemANameTextView,
                    feedMatchupItemBImageView, feedMatchupItemBNameTextView,
                    feedMatchupMinimumSizePlaceholderView, feedMatchupTagsTextView,
                    feedMatchupVsLabelTextView, feedView, guidelineMatchupCentre,
                    guidelineMatchupItemAImageEnd, guidelineMatchupItemAImageStart,
                    guidelineMatchupItemBImageEnd, guidelineMatchupItemBImageStart);
        }
        // getResourceName returns the full package:type/entry form of the id, not just its short
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException whose message is, for example, "Missing required view
        // with ID: " followed by the full name of guideline_matchup_centre.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
