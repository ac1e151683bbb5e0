/*
 * Binds the views of the odds sub-layout of a carousel item to typed final fields. The inflate
 * overloads inflate the layout and hand its root to bind, and the outer carousel item binding
 * calls bind directly on its nested odds view, so the same checks run either way. bind looks up
 * every required child by ID, casts the passed view as the root, and builds the binding through
 * the private constructor. The first missing child aborts binding with an exception naming its ID,
 * and the fields fall into money, spread and over/under sets plus logo images and guidelines.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.common.HorizontalProgressBar;

/**
 * Because the constructor is private and called only from bind after every null check, no field of
 * a built binding is null.
 */
public final class DataMenuItemCarouselItemOddsLayoutBinding implements ViewBinding {

    /**
     * Returns the view bind was given, also stored in oddsLayout; when bound from the outer item
     * layout this is its child with ID oddsLayoutc, not the item's own root.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent; the caller must add the returned root to a hierarchy.
     */
    public static DataMenuItemCarouselItemOddsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataMenuItemCarouselItemOddsLayoutBinding.inflate(inflater, null, false);
    }

    public static DataMenuItemCarouselItemOddsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and done separately below, because attaching inside inflate
        // would make it return the parent instead of this layout's root, and bind needs the root.
        View view = inflater.inflate(R.layout.data_menu_item_carousel_item_odds_layout, parent, false);
        // When attachToParent is true, parent must be non-null, as addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(view);
        }
        return DataMenuItemCarouselItemOddsLayoutBinding.bind(view);
    }

    /**
     * The lookups run in alphabetical order of their ID names, and each assigns id before testing
     * for null, so on a break id still holds the first missing ID in that order. Example: if
     * spreadMin and spreadTitle are both absent, the break happens at spreadMin, spreadTitle is
     * never looked up, and only spreadMin appears in the message.
     */
    public static DataMenuItemCarouselItemOddsLayoutBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // The typed lookups rely on an unchecked generic return, so a view that exists under
            // an ID but has another type fails with ClassCastException at the assignment instead
            // of the missing-view exception.
            id = R.id.OddsTitle;
            AppCompatTextView oddsTitle = ViewBindings.findChildViewById(view, id);
            if (oddsTitle == null) {
                break missingId;
            }

            // The outer carousel item binding looks up this same ID name; here the search covers
            // only the descendants of the view passed to bind.
            id = R.id.data_menu_item_carousel_spinner;
            ProgressBar dataMenuItemCarouselSpinner = ViewBindings.findChildViewById(view, id);
            if (dataMenuItemCarouselSpinner == null) {
                break missingId;
            }

            // Guidelines are required like any other view, so removing one from the layout makes
            // bind throw even if no code reads its field.
            id = R.id.guide;
            Guideline guide = ViewBindings.findChildViewById(view, id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.guideline_matchup_comparison_headshot_vh_general_bottom_inner_top_centre_label_end;
            Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd = ViewBindings.findChildViewById(view, id);
            if (guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd == null) {
                break missingId;
            }

            id = R.id.guideline_matchup_comparison_headshot_vh_general_bottom_inner_top_centre_label_end_1;
            Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd1 = ViewBindings.findChildViewById(view, id);
            if (guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd1 == null) {
                break missingId;
            }

            id = R.id.guideline_matchup_comparison_headshot_vh_general_bottom_inner_top_centre_label_end_2;
            Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd2 = ViewBindings.findChildViewById(view, id);
            if (guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd2 == null) {
                break missingId;
            }

            id = R.id.guideline_matchup_comparison_headshot_vh_general_bottom_inner_top_centre_label_start;
            Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart = ViewBindings.findChildViewById(view, id);
            if (guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart == null) {
                break missingId;
            }

            id = R.id.guideline_matchup_comparison_headshot_vh_general_bottom_inner_top_centre_label_start_1;
            Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart1 = ViewBindings.findChildViewById(view, id);
            if (guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart1 == null) {
                break missingId;
            }

            id = R.id.guideline_matchup_comparison_headshot_vh_general_bottom_inner_top_centre_label_start_2;
            Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart2 = ViewBindings.findChildViewById(view, id);
            if (guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart2 == null) {
                break missingId;
            }

            id = R.id.guideline_matchup_numerical_comparison_line_vh_general_centre_v;
            Guideline guidelineMatchupNumericalComparisonLineVhGeneralCentreV = ViewBindings.findChildViewById(view, id);
            if (guidelineMatchupNumericalComparisonLineVhGeneralCentreV == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            ConstraintLayout imageLayout = ViewBindings.findChildViewById(view, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.logoAwayTeam;
            ImageView logoAwayTeam = ViewBindings.findChildViewById(view, id);
            if (logoAwayTeam == null) {
                break missingId;
            }

            id = R.id.logoHomeTeam;
            ImageView logoHomeTeam = ViewBindings.findChildViewById(view, id);
            if (logoHomeTeam == null) {
                break missingId;
            }

            // Each group's container ConstraintLayout is required as well as its labels and bars,
            // and the bars must be the app's HorizontalProgressBar type for the assignments to
            // succeed.
            id = R.id.moneyLineLayout;
            ConstraintLayout moneyLineLayout = ViewBindings.findChildViewById(view, id);
            if (moneyLineLayout == null) {
                break missingId;
            }

            id = R.id.moneyMax;
            TextView moneyMax = ViewBindings.findChildViewById(view, id);
            if (moneyMax == null) {
                break missingId;
            }

            id = R.id.moneyMin;
            TextView moneyMin = ViewBindings.findChildViewById(view, id);
            if (moneyMin == null) {
                break missingId;
            }

            // The money group binds an away and a home progress bar plus a max and a min label,
            // spread binds the same four shapes, while the over/under group binds only one
            // progress bar and one max label.
            id = R.id.moneyProgressAway;
            HorizontalProgressBar moneyProgressAway = ViewBindings.findChildViewById(view, id);
            if (moneyProgressAway == null) {
                break missingId;
            }

            id = R.id.moneyProgressHome;
            HorizontalProgressBar moneyProgressHome = ViewBindings.findChildViewById(view, id);
            if (moneyProgressHome == null) {
                break missingId;
            }

            id = R.id.moneyTitle;
            TextView moneyTitle = ViewBindings.findChildViewById(view, id);
            if (moneyTitle == null) {
                break missingId;
            }

            // The root needs no lookup: the passed view is cast, so a root that is not a
            // ConstraintLayout throws ClassCastException here, after the lookups above succeed and
            // before the ones below run.
            ConstraintLayout oddsLayout = (ConstraintLayout) view;

            id = R.id.overMax;
            TextView overMax = ViewBindings.findChildViewById(view, id);
            if (overMax == null) {
                break missingId;
            }

            id = R.id.overProgress;
            HorizontalProgressBar overProgress = ViewBindings.findChildViewById(view, id);
            if (overProgress == null) {
                break missingId;
            }

            id = R.id.overUnderLayout;
            ConstraintLayout overUnderLayout = ViewBindings.findChildViewById(view, id);
            if (overUnderLayout == null) {
                break missingId;
            }

            id = R.id.overUnderTitle;
            TextView overUnderTitle = ViewBindings.findChildViewById(view, id);
            if (overUnderTitle == null) {
                break missingId;
            }

            id = R.id.spreadLayout;
            ConstraintLayout spreadLayout = ViewBindings.findChildViewById(view, id);
            if (spreadLayout == null) {
                break missingId;
            }

            id = R.id.spreadMax;
            TextView spreadMax = ViewBindings.findChildViewById(view, id);
            if (spreadMax == null) {
                break missingId;
            }

            id = R.id.spreadMin;
            TextView spreadMin = ViewBindings.findChildViewById(view, id);
            if (spreadMin == null) {
                break missingId;
            }

            id = R.id.spreadProgressAway;
            HorizontalProgressBar spreadProgressAway = ViewBindings.findChildViewById(view, id);
            if (spreadProgressAway == null) {
                break missingId;
            }

            id = R.id.spreadProgressHome;
            HorizontalProgressBar spreadProgressHome = ViewBindings.findChildViewById(view, id);
            if (spreadProgressHome == null) {
                break missingId;
            }

            id = R.id.spreadTitle;
            TextView spreadTitle = ViewBindings.findChildViewById(view, id);
            if (spreadTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is passed twice, first as
            // rootView and later as oddsLayout, and since many parameters share a type, the
            // argument order must match the constructor's exactly or views would land in the wrong
            // fields without a compile error.
            return new DataMenuItemCarouselItemOddsLayoutBinding((ConstraintLayout) view, oddsTitle,
                    dataMenuItemCarouselSpinner, guide,
                    guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd,
                    guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd1,
                    guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd2,
                    guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart,
                    guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart1,
                    guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart2,
                    guidelineMatchupNumericalComparisonLineVhGeneralCentreV, imageLayout, logoAwayTeam,
                    logoHomeTeam, moneyLineLayout, moneyMax, moneyMin, moneyProgressAway,
                    moneyProgressHome, moneyTitle, oddsLayout, overMax, overProgress, overUnderLayout,
                    overUnderTitle, spreadLayout, spreadMax, spreadMin, spreadProgressAway,
                    spreadProgressHome, spreadTitle);
        }
        // Reached only through a break; getResourceName turns the ID left in id into its resource
        // name, and the failure is raised as NullPointerException with that name appended.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private backing value for getRoot, the same object as the public oddsLayout field.
     */
    private final ConstraintLayout rootView;

    /**
     * Bound from the first lookup in bind, so its ID is the one reported when bind is given a view
     * with none of the expected children.
     */
    @NonNull
    public final AppCompatTextView OddsTitle;
    @NonNull
    public final ProgressBar dataMenuItemCarouselSpinner;
    @NonNull
    public final Guideline guide;
    /**
     * These guideline fields differ only by Start, End and a trailing 1 or 2, and the constructor
     * assigns each from the parameter of the same name, so keep field, parameter and argument
     * names aligned when editing.
     */
    @NonNull
    public final Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd;
    @NonNull
    public final Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd1;
    @NonNull
    public final Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd2;
    @NonNull
    public final Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart;
    @NonNull
    public final Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart1;
    @NonNull
    public final Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart2;
    @NonNull
    public final Guideline guidelineMatchupNumericalComparisonLineVhGeneralCentreV;
    @NonNull
    public final ConstraintLayout imageLayout;
    @NonNull
    public final ImageView logoAwayTeam;
    @NonNull
    public final ImageView logoHomeTeam;
    @NonNull
    public final ConstraintLayout moneyLineLayout;
    @NonNull
    public final TextView moneyMax;
    @NonNull
    public final TextView moneyMin;
    @NonNull
    public final HorizontalProgressBar moneyProgressAway;
    @NonNull
    public final HorizontalProgressBar moneyProgressHome;
    @NonNull
    public final TextView moneyTitle;
    /**
     * Same object as rootView, exposed publicly so callers can reach the root as a typed field.
     */
    @NonNull
    public final ConstraintLayout oddsLayout;
    @NonNull
    public final TextView overMax;
    @NonNull
    public final HorizontalProgressBar overProgress;
    @NonNull
    public final ConstraintLayout overUnderLayout;
    @NonNull
    public final TextView overUnderTitle;
    @NonNull
    public final ConstraintLayout spreadLayout;
    @NonNull
    public final TextView spreadMax;
    @NonNull
    public final TextView spreadMin;
    @NonNull
    public final HorizontalProgressBar spreadProgressAway;
    @NonNull
    public final HorizontalProgressBar spreadProgressHome;
    @NonNull
    public final TextView spreadTitle;

    /**
     * Stores each reference unchanged and does no checks of its own, relying on the null tests in
     * bind.
     */
    private DataMenuItemCarouselItemOddsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView OddsTitle,
            @NonNull ProgressBar dataMenuItemCarouselSpinner, @NonNull Guideline guide,
            @NonNull Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd,
            @NonNull Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd1,
            @NonNull Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd2,
            @NonNull Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart,
            @NonNull Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart1,
            @NonNull Guideline guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart2,
            @NonNull Guideline guidelineMatchupNumericalComparisonLineVhGeneralCentreV,
            @NonNull ConstraintLayout imageLayout, @NonNull ImageView logoAwayTeam,
            @NonNull ImageView logoHomeTeam, @NonNull ConstraintLayout moneyLineLayout,
            @NonNull TextView moneyMax, @NonNull TextView moneyMin,
            @NonNull HorizontalProgressBar moneyProgressAway,
            @NonNull HorizontalProgressBar moneyProgressHome, @NonNull TextView moneyTitle,
            @NonNull ConstraintLayout oddsLayout, @NonNull TextView overMax,
            @NonNull HorizontalProgressBar overProgress,
            @NonNull ConstraintLayout overUnderLayout, @NonNull TextView overUnderTitle,
            @NonNull ConstraintLayout spreadLayout, @NonNull TextView spreadMax,
            @NonNull TextView spreadMin, @NonNull HorizontalProgressBar spreadProgressAway,
            @NonNull HorizontalProgressBar spreadProgressHome, @NonNull TextView spreadTitle) {
        this.rootView = rootView;
        this.OddsTitle = OddsTitle;
        this.dataMenuItemCarouselSpinner = dataMenuItemCarouselSpinner;
        this.guide = guide;
        this.guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd = guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd;
        this.guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd1 = guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd1;
        this.guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd2 = guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelEnd2;
        this.guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart = guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart;
        this.guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart1 = guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart1;
        this.guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart2 = guidelineMatchupComparisonHeadshotVhGeneralBottomInnerTopCentreLabelStart2;
        this.guidelineMatchupNumericalComparisonLineVhGeneralCentreV = guidelineMatchupNumericalComparisonLineVhGeneralCentreV;
        this.imageLayout = imageLayout;
        this.logoAwayTeam = logoAwayTeam;
        this.logoHomeTeam = logoHomeTeam;
        this.moneyLineLayout = moneyLineLayout;
        this.moneyMax = moneyMax;
        this.moneyMin = moneyMin;
        this.moneyProgressAway = moneyProgressAway;
        this.moneyProgressHome = moneyProgressHome;
        this.moneyTitle = moneyTitle;
        this.oddsLayout = oddsLayout;
        this.overMax = overMax;
        this.overProgress = overProgress;
        this.overUnderLayout = overUnderLayout;
        this.overUnderTitle = overUnderTitle;
        this.spreadLayout = spreadLayout;
        this.spreadMax = spreadMax;
        this.spreadMin = spreadMin;
        this.spreadProgressAway = spreadProgressAway;
        this.spreadProgressHome = spreadProgressHome;
        this.spreadTitle = spreadTitle;
    }
}
