/*
 * Declares the team news settings screen's two sides: a view that refreshes itself from the
 * previous fragment or closes, and a presenter that localizes text views and switches notification
 * kinds for one team.
 */
package com.quatelin.regional.nbc_rsn.settings.team_news;

import com.quatelin.regional.nbc_rsn.common.Team;

public interface TeamNewsContract {

    interface View {
        void updateViewsBasedOnPreviousFragment();
        void exitTeamNewsFragment();
    }

    interface Presenter {
        void setUpTextViewWithLocalizedText(final android.view.View... view);
        void setAllTeamNotifications(final Team team, final boolean isChecked);
        void setGameStartNotifications(final Team team, final boolean isChecked);
        void setFinalScoreNotifications(final Team team, final boolean isChecked);
        void setTeamNewsNotifications(final Team team, final boolean isChecked);
    }
}
