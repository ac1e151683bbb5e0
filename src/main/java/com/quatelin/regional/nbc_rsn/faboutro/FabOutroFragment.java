/*
 * onCreate makes a presenter, which registers itself back through setFabOutroPresenter.
 * onViewCreated binds the views, has the presenter fill texts, colours and logo, and starts the
 * animations. A tap on the root, or the presenter's delayed call after the last fade, reaches
 * onFabOutroShownAlready. That method reports completion to NavigationManager no more than once.
 * onDestroyView stops the animations before the views are unbound.
 */
package com.quatelin.regional.nbc_rsn.faboutro;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.common.BaseFragment;
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Shown once, after the first team selection: tells the user where the team menu is, then hands
 * over to the team pages when the animations end or on a tap.
 */
public class FabOutroFragment extends BaseFragment implements FabOutroContract.View {

    ConstraintLayout rootConstraintLayout;
    Guideline rootGuidelineV03;
    Guideline rootGuidelineV97;
    Guideline rootGuidelineH03;
    Guideline rootGuidelineH97;
    ImageView backgroundImageView;
    ConstraintLayout topSuccessRootConstraintLayout;
    Guideline topSuccessGuidelineH30;
    ImageView topSuccessLogoImageView;
    TextView topSuccessLabelTextView;
    RelativeLayout rootVirtualBottomMovingGuidelineRelativeLayout;
    ConstraintLayout middleContentRootConstraintLayout;
    TextView middleContentLeftTextView;
    TextView middleContentRightTextView;
    ConstraintLayout bottomContentRootConstraintLayout;
    TextView bottomContentTextView;

    private FabOutroContract.Presenter presenter;
    private Unbinder unbinder;
    private boolean completed;

    @Override
    public int getLayout() {
        return R.layout.fragment_fab_outro;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not kept here: the presenter's constructor hands itself over through
        // setFabOutroPresenter, so presenter is set before onViewCreated uses it.
        new FabOutroPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be bound before requestAllViews passes them on, or the presenter would
        // receive nulls.
        unbinder = ButterKnife.bind(this, view);
        requestAllViews();
        // The tap and the presenter's timed call both end here; whichever comes second does
        // nothing.
        rootConstraintLayout.setOnClickListener(v -> onFabOutroShownAlready());
        presenter.setUpBackgroundAnimationsAndPlay();
    }

    @Override
    public void onDestroyView() {
        // Animations are stopped while the views are still held, before they are unbound.
        presenter.clearAllViewsAnimations();
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void setFabOutroPresenter(FabOutroContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestAllViews() {
        // Order matters: the presenter gives texts and roles by argument position, so the first
        // text goes to the success label and the root view must come first.
        presenter.setUpTextViewWithLocalizedText(topSuccessLabelTextView, middleContentLeftTextView,
                middleContentRightTextView, bottomContentTextView);
        presenter.setUpAppropriateViews(rootConstraintLayout, backgroundImageView, topSuccessLogoImageView,
                topSuccessRootConstraintLayout, middleContentRootConstraintLayout, bottomContentRootConstraintLayout);
    }

    @Override
    public void onFabOutroShownAlready() {
        // completed blocks a second report, and isAdded blocks a delayed call that arrives after
        // the fragment has left its activity.
        if (completed || !isAdded()) return;
        completed = true;
        NavigationManager.getInstance().onFabOutroComplete();
    }
}
