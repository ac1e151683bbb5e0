package com.quatelin.regional.nbc_rsn.team_feed.components;

import androidx.annotation.Nullable;

import com.welbenia.pull_to_refresh.PullLayout;

/**
 * A list row that follows its page's fragment: resumed and paused with it.
 */
public interface FragmentLifeCycleListener {

    void onResume();

    void onPause();

    /**
     * The list adapter of a page, which relays its fragment's resume and pause to the rows that
     * registered.
     */
    interface Interface {
        void addFragmentLifeCycleListener(@Nullable FragmentLifeCycleListener fragmentLifeCycleListener);

        @Nullable
        PullLayout getRefreshLayout();

        void showNativeShare(@Nullable String title, @Nullable String url);
    }
}
