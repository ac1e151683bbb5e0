/*
 * Binds the standard feed card. Its root ConstraintLayout holds a title and an author/time
 * TextView, an image view inside a FrameLayout, a playhead icon, a top spacer and background view,
 * and a layered topic tag made of nested containers and text. inflate builds the tree from the
 * standard layout and passes it to bind. bind resolves each child by id in a fixed order and
 * builds the binding only when all twelve are found. Otherwise it throws naming the first id it
 * could not find. The root is kept both as rootView and as feedView.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.team_view.PeacockImageView;

/**
 * The private constructor leaves bind as the only factory, so no field is ever null.
 */
public final class TeamviewCardTypeFeedStandardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView authorAndPublishTime;

    /**
     * This is the same object as rootView. It is the root itself, not a looked-up child.
     */
    @NonNull
    public final ConstraintLayout feedView;

    @NonNull
    public final View firstFeedCardBackground;

    /**
     * The lookup is typed to this custom class, so a plain view carrying the same id fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final PeacockImageView peacockImageView;

    @NonNull
    public final FrameLayout peacockImageViewContainer;

    @NonNull
    public final ImageView playheadIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final View topSpace;

    @NonNull
    public final TextView topicTagBackgroundLayer;

    /**
     * The topic tag is built from two nested ConstraintLayout containers, each holding its own
     * background layer, and bind requires all four of those views plus the tag text.
     */
    @NonNull
    public final ConstraintLayout topicTagBackgroundLayerContainer;

    @NonNull
    public final View topicTagBufferBackgroundLayer;

    @NonNull
    public final ConstraintLayout topicTagBufferLayerContainer;

    @NonNull
    public final TextView topicTagText;

    /**
     * Only stores references that bind has already checked as non-null.
     */
    private TeamviewCardTypeFeedStandardBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull TextView authorAndPublishTime,
                                                @NonNull ConstraintLayout feedView,
                                                @NonNull View firstFeedCardBackground,
                                                @NonNull PeacockImageView peacockImageView,
                                                @NonNull FrameLayout peacockImageViewContainer,
                                                @NonNull ImageView playheadIcon,
                                                @NonNull TextView title,
                                                @NonNull View topSpace,
                                                @NonNull TextView topicTagBackgroundLayer,
                                                @NonNull ConstraintLayout topicTagBackgroundLayerContainer,
                                                @NonNull View topicTagBufferBackgroundLayer,
                                                @NonNull ConstraintLayout topicTagBufferLayerContainer,
                                                @NonNull TextView topicTagText) {
        this.rootView = rootView;
        this.authorAndPublishTime = authorAndPublishTime;
        this.feedView = feedView;
        this.firstFeedCardBackground = firstFeedCardBackground;
        this.peacockImageView = peacockImageView;
        this.peacockImageViewContainer = peacockImageViewContainer;
        this.playheadIcon = playheadIcon;
        this.title = title;
        this.topSpace = topSpace;
        this.topicTagBackgroundLayer = topicTagBackgroundLayer;
        this.topicTagBackgroundLayerContainer = topicTagBackgroundLayerContainer;
        this.topicTagBufferBackgroundLayer = topicTagBufferBackgroundLayer;
        this.topicTagBufferLayerContainer = topicTagBufferLayerContainer;
        this.topicTagText = topicTagText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeamviewCardTypeFeedStandardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout attributes stay unapplied until a caller
        // attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamviewCardTypeFeedStandardBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the card root. Passing true would return
        // parent instead.
        View root = inflater.inflate(R.layout.teamview_card_type_feed_standard, parent, false);
        // A null parent together with attachToParent set to true makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamviewCardTypeFeedStandardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves the id of the failed view for the
            // exception message. For example, with topic_tag_text absent, the first eleven lookups
            // succeed and id names topic_tag_text.
            id = R.id.author_and_publish_time;
            TextView authorAndPublishTime = ViewBindings.findChildViewById(rootView, id);
            if (authorAndPublishTime == null) {
                break missingId;
            }

            // The cast runs after only one lookup, so a root of the wrong type fails here, before
            // the other children are checked.
            ConstraintLayout feedView = (ConstraintLayout) rootView;

            // The ids mix camelCase and snake_case. Each one must match the layout exactly, and
            // any change in case breaks the lookup.
            id = R.id.firstFeedCardBackground;
            View firstFeedCardBackground = ViewBindings.findChildViewById(rootView, id);
            if (firstFeedCardBackground == null) {
                break missingId;
            }

            id = R.id.peacock_image_view;
            PeacockImageView peacockImageView = ViewBindings.findChildViewById(rootView, id);
            if (peacockImageView == null) {
                break missingId;
            }

            id = R.id.peacock_image_view_container;
            FrameLayout peacockImageViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (peacockImageViewContainer == null) {
                break missingId;
            }

            id = R.id.playhead_icon;
            ImageView playheadIcon = ViewBindings.findChildViewById(rootView, id);
            if (playheadIcon == null) {
                break missingId;
            }

            id = R.id.title;
            // findChildViewById returns the first descendant with this id, searching the children
            // in order. If nested views reuse the id, the first match in that order is bound.
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topSpace;
            View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            id = R.id.topic_tag_background_layer;
            TextView topicTagBackgroundLayer = ViewBindings.findChildViewById(rootView, id);
            if (topicTagBackgroundLayer == null) {
                break missingId;
            }

            id = R.id.topic_tag_background_layer_container;
            ConstraintLayout topicTagBackgroundLayerContainer = ViewBindings.findChildViewById(rootView, id);
            if (topicTagBackgroundLayerContainer == null) {
                break missingId;
            }

            id = R.id.topic_tag_buffer_background_layer;
            View topicTagBufferBackgroundLayer = ViewBindings.findChildViewById(rootView, id);
            if (topicTagBufferBackgroundLayer == null) {
                break missingId;
            }

            id = R.id.topic_tag_buffer_layer_container;
            ConstraintLayout topicTagBufferLayerContainer = ViewBindings.findChildViewById(rootView, id);
            if (topicTagBufferLayerContainer == null) {
                break missingId;
            }

            id = R.id.topic_tag_text;
            TextView topicTagText = ViewBindings.findChildViewById(rootView, id);
            if (topicTagText == null) {
                break missingId;
            }

            // The root is passed both as rootView and as feedView, so the two fields refer to the
            // same view.
            return new TeamviewCardTypeFeedStandardBinding((ConstraintLayout) rootView,
                    authorAndPublishTime, feedView, firstFeedCardBackground, peacockImageView,
                    peacockImageViewContainer, playheadIcon, title, topSpace,
                    topicTagBackgroundLayer, topicTagBackgroundLayerContainer,
                    topicTagBufferBackgroundLayer, topicTagBufferLayerContainer, topicTagText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full package:type/entry resource name of the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
