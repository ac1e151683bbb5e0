package com.quatelin.regional.nbc_rsn.faboutro;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.common.Team;
import com.quatelin.regional.nbc_rsn.common.TeamManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the outro from the user's first team and plays it: the parts fade in one after another,
 * and the outro ends a moment after the last one.
 */
public class FabOutroPresenter implements FabOutroContract.Presenter {

    private static final long FADE_DURATION_MS = 600;
    private static final long HOLD_DURATION_MS = 2500;

    private final FabOutroContract.View view;
    private final List<View> animatedViews = new ArrayList<>();

    public FabOutroPresenter(FabOutroContract.View view) {
        this.view = view;
        view.setFabOutroPresenter(this);
    }

    /** In order: the success label, the two middle texts and the bottom text. */
    @Override
    public void setUpTextViewWithLocalizedText(View... allViews) {
        int[] texts = {R.string.fab_outro_success, R.string.fab_outro_middle_left,
                R.string.fab_outro_middle_right, R.string.fab_outro_bottom};
        for (int i = 0; i < allViews.length && i < texts.length; i++) {
            if (allViews[i] instanceof TextView) {
                ((TextView) allViews[i]).setText(texts[i]);
            }
        }
    }

    /**
     * In order: the root, which takes the first team's colour, the background, the team logo, then
     * the parts that fade in.
     */
    @Override
    public void setUpAppropriateViews(View... allViews) {
        List<Team> teams = TeamManager.getInstance().getUsersTeams();
        Team team = teams.isEmpty() ? null : teams.get(0);
        if (allViews.length > 0 && allViews[0] != null) {
            allViews[0].setBackgroundColor(team == null ? Color.BLACK : Color.parseColor(team.getPrimaryColor()));
        }
        if (allViews.length > 2 && allViews[2] instanceof ImageView) {
            ImageView logo = (ImageView) allViews[2];
            logo.setImageResource(R.drawable.ic_peacock);
            if (team != null && !team.getLogoUrl().isEmpty()) {
                Picasso.get().load(team.getLogoUrl()).placeholder(R.drawable.ic_peacock).into(logo);
            }
        }
        animatedViews.clear();
        for (int i = 3; i < allViews.length; i++) {
            if (allViews[i] != null) animatedViews.add(allViews[i]);
        }
    }

    @Override
    public void setUpBackgroundAnimationsAndPlay() {
        long delay = 0;
        for (View animated : animatedViews) {
            animated.setAlpha(0f);
            animated.animate().alpha(1f).setStartDelay(delay).setDuration(FADE_DURATION_MS).start();
            delay += FADE_DURATION_MS;
        }
        if (!animatedViews.isEmpty()) {
            animatedViews.get(0).postDelayed(view::onFabOutroShownAlready, delay + HOLD_DURATION_MS);
        }
    }

    @Override
    public void clearAllViewsAnimations() {
        for (View animated : animatedViews) {
            animated.animate().cancel();
            animated.clearAnimation();
            animated.setAlpha(1f);
        }
    }
}
