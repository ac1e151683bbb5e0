/*
 * Binds the views of the carousel item layout to typed final fields so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and end in bind, and callers
 * that already hold the inflated view can call bind directly. bind looks up each required child by
 * ID, binds the nested odds sub-layout through DataMenuItemCarouselItemOddsLayoutBinding.bind, and
 * hands everything to the private constructor. A missing child stops binding with an exception
 * that names its ID, and a built binding only holds the references without changing them.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.common.CircleProgressBar;

/**
 * Instances come only from bind because the constructor is private, so no public field of a built
 * binding is ever left unset.
 */
public final class DataMenuItemCarouselItemLayoutBinding implements ViewBinding {

    /**
     * Returns the view given to bind, the same object as
     * dataMenuItemCarouselItemRootConstraintLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a parent and
     * the caller must add it to a hierarchy itself.
     */
    public static DataMenuItemCarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataMenuItemCarouselItemLayoutBinding.inflate(inflater, null, false);
    }

    public static DataMenuItemCarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and done separately below, because attaching inside inflate
        // would make it return the parent instead of this layout's root, and bind needs the root.
        View view = inflater.inflate(R.layout.data_menu_item_carousel_item_layout, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(view);
        }
        return DataMenuItemCarouselItemLayoutBinding.bind(view);
    }

    /**
     * Each lookup stores its ID in id before testing for null and breaking out of the labelled
     * block, so afterwards id holds the first missing ID; lookups run in alphabetical order of
     * their ID names. Example: if the circle progress bar is absent, id is left at
     * data_menu_item_carousel_item_circle_progress_bar, the later lookups never run, and the
     * exception names that resource.
     */
    public static DataMenuItemCarouselItemLayoutBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.data_menu_item_carousel_item_bottom_label_text_view;
            AppCompatTextView dataMenuItemCarouselItemBottomLabelTextView = ViewBindings.findChildViewById(view, id);
            if (dataMenuItemCarouselItemBottomLabelTextView == null) {
                break missingId;
            }

            id = R.id.data_menu_item_carousel_item_circle_progress_bar;
            CircleProgressBar dataMenuItemCarouselItemCircleProgressBar = ViewBindings.findChildViewById(view, id);
            if (dataMenuItemCarouselItemCircleProgressBar == null) {
                break missingId;
            }

            id = R.id.data_menu_item_carousel_item_circle_progress_bar_placeholder_view;
            View dataMenuItemCarouselItemCircleProgressBarPlaceholderView = ViewBindings.findChildViewById(view, id);
            if (dataMenuItemCarouselItemCircleProgressBarPlaceholderView == null) {
                break missingId;
            }

            id = R.id.data_menu_item_carousel_item_data_output_text_view;
            AppCompatTextView dataMenuItemCarouselItemDataOutputTextView = ViewBindings.findChildViewById(view, id);
            if (dataMenuItemCarouselItemDataOutputTextView == null) {
                break missingId;
            }

            id = R.id.data_menu_item_carousel_item_data_title_text_view;
            AppCompatTextView dataMenuItemCarouselItemDataTitleTextView = ViewBindings.findChildViewById(view, id);
            if (dataMenuItemCarouselItemDataTitleTextView == null) {
                break missingId;
            }

            id = R.id.data_menu_item_carousel_item_guideline_v0;
            Guideline dataMenuItemCarouselItemGuidelineV0 = ViewBindings.findChildViewById(view, id);
            if (dataMenuItemCarouselItemGuidelineV0 == null) {
                break missingId;
            }

            id = R.id.data_menu_item_carousel_item_guideline_v1;
            Guideline dataMenuItemCarouselItemGuidelineV1 = ViewBindings.findChildViewById(view, id);
            if (dataMenuItemCarouselItemGuidelineV1 == null) {
                break missingId;
            }

            // The root needs no lookup: the passed view itself is cast, which throws
            // ClassCastException if bind is given a view that is not a ConstraintLayout.
            ConstraintLayout dataMenuItemCarouselItemRootConstraintLayout = (ConstraintLayout) view;

            id = R.id.data_menu_item_carousel_spinner;
            ProgressBar dataMenuItemCarouselSpinner = ViewBindings.findChildViewById(view, id);
            if (dataMenuItemCarouselSpinner == null) {
                break missingId;
            }

            id = R.id.oddsLayoutc;
            View oddsLayoutc = ViewBindings.findChildViewById(view, id);
            if (oddsLayoutc == null) {
                break missingId;
            }
            // The nested bind checks its own children and throws the same kind of exception for
            // any that is missing, so this item cannot be bound unless the odds sub-layout is
            // complete.
            DataMenuItemCarouselItemOddsLayoutBinding odds_layoutc =
                    DataMenuItemCarouselItemOddsLayoutBinding.bind(oddsLayoutc);

            id = R.id.rootLayout1;
            ConstraintLayout rootLayout1 = ViewBindings.findChildViewById(view, id);
            if (rootLayout1 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is passed twice, as rootView and
            // as the root-layout field.
            return new DataMenuItemCarouselItemLayoutBinding((ConstraintLayout) view,
                    dataMenuItemCarouselItemBottomLabelTextView,
                    dataMenuItemCarouselItemCircleProgressBar,
                    dataMenuItemCarouselItemCircleProgressBarPlaceholderView,
                    dataMenuItemCarouselItemDataOutputTextView,
                    dataMenuItemCarouselItemDataTitleTextView,
                    dataMenuItemCarouselItemGuidelineV0,
                    dataMenuItemCarouselItemGuidelineV1,
                    dataMenuItemCarouselItemRootConstraintLayout,
                    dataMenuItemCarouselSpinner,
                    odds_layoutc, rootLayout1);
        }
        // Reached only through a break; getResourceName turns the ID left in id into its resource
        // name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView dataMenuItemCarouselItemBottomLabelTextView;
    @NonNull
    public final CircleProgressBar dataMenuItemCarouselItemCircleProgressBar;
    @NonNull
    public final View dataMenuItemCarouselItemCircleProgressBarPlaceholderView;
    @NonNull
    public final AppCompatTextView dataMenuItemCarouselItemDataOutputTextView;
    @NonNull
    public final AppCompatTextView dataMenuItemCarouselItemDataTitleTextView;
    @NonNull
    public final Guideline dataMenuItemCarouselItemGuidelineV0;
    @NonNull
    public final Guideline dataMenuItemCarouselItemGuidelineV1;
    @NonNull
    public final ConstraintLayout dataMenuItemCarouselItemRootConstraintLayout;
    @NonNull
    public final ProgressBar dataMenuItemCarouselSpinner;
    /**
     * Holds the nested binding rather than the raw view, so the odds sub-layout's children are
     * reached through its fields.
     */
    @NonNull
    public final DataMenuItemCarouselItemOddsLayoutBinding oddsLayoutc;
    @NonNull
    public final ConstraintLayout rootLayout1;

    /**
     * Stores each reference unchanged and does no checks of its own, relying on the null tests in
     * bind.
     */
    private DataMenuItemCarouselItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView dataMenuItemCarouselItemBottomLabelTextView,
            @NonNull CircleProgressBar dataMenuItemCarouselItemCircleProgressBar,
            @NonNull View dataMenuItemCarouselItemCircleProgressBarPlaceholderView,
            @NonNull AppCompatTextView dataMenuItemCarouselItemDataOutputTextView,
            @NonNull AppCompatTextView dataMenuItemCarouselItemDataTitleTextView,
            @NonNull Guideline dataMenuItemCarouselItemGuidelineV0,
            @NonNull Guideline dataMenuItemCarouselItemGuidelineV1,
            @NonNull ConstraintLayout dataMenuItemCarouselItemRootConstraintLayout,
            @NonNull ProgressBar dataMenuItemCarouselSpinner,
            @NonNull DataMenuItemCarouselItemOddsLayoutBinding oddsLayoutc,
            @NonNull ConstraintLayout rootLayout1) {
        this.rootView = rootView;
        this.dataMenuItemCarouselItemBottomLabelTextView = dataMenuItemCarouselItemBottomLabelTextView;
        this.dataMenuItemCarouselItemCircleProgressBar = dataMenuItemCarouselItemCircleProgressBar;
        this.dataMenuItemCarouselItemCircleProgressBarPlaceholderView = dataMenuItemCarouselItemCircleProgressBarPlaceholderView;
        this.dataMenuItemCarouselItemDataOutputTextView = dataMenuItemCarouselItemDataOutputTextView;
        this.dataMenuItemCarouselItemDataTitleTextView = dataMenuItemCarouselItemDataTitleTextView;
        this.dataMenuItemCarouselItemGuidelineV0 = dataMenuItemCarouselItemGuidelineV0;
        this.dataMenuItemCarouselItemGuidelineV1 = dataMenuItemCarouselItemGuidelineV1;
        this.dataMenuItemCarouselItemRootConstraintLayout = dataMenuItemCarouselItemRootConstraintLayout;
        this.dataMenuItemCarouselSpinner = dataMenuItemCarouselSpinner;
        this.oddsLayoutc = oddsLayoutc;
        this.rootLayout1 = rootLayout1;
    }
}
