/*
 * Pull-to-refresh rules for RefreshLayout: it classifies a fling distance against the layout's
 * thresholds, follows the finger during a pull, and starts a refresh once a pull completes. The
 * distance and the layoutExpanded, isOpen and touchRecorder state come from PullLayoutManager.
 * Results come back through setCallbackObject, which reports them to the listener and resets the
 * pull.
 */
package com.welbenia.pull_to_refresh;

class RefreshLayoutManager extends PullLayoutManager {

    RefreshLayout mRefreshLayout;

    private static String TAG = "RefreshLayoutManager";
    /**
     * Holds the most recent successful result until onResetPull clears it.
     */
    private Object mCallbackObject = null;

    RefreshLayoutManager(PullLayout layout) {
        super(layout);
        this.mRefreshLayout = (RefreshLayout) layout;
    }

    @Override
    void setRecyclerViewIsAtEdge(boolean recyclerViewIsAtEdge) {
        this.recyclerViewAtEdge = recyclerViewIsAtEdge;
    }

    @Override
    boolean isCompletePull(int flingDistance) {
        // Both ends are inclusive: with a threshold of 100 and a maxPullHeight of 300, distances
        // from 100 to 300 count as complete, while 99 and 301 do not.
        return mRefreshLayout.pullToRefreshCompletionThreshold <= flingDistance && flingDistance <= mRefreshLayout.maxPullHeight;
    }

    @Override
    boolean isIncompletePull(int flingDistance) {
        return flingDistance > 0 && !layoutExpanded;
    }

    @Override
    boolean isInsidePullBounds(int flingDistance) {
        // Bounds are (0, maxPullHeight]. A distance of exactly 0 is neither inside nor outside, so
        // animate does nothing for it.
        return flingDistance > 0 && flingDistance <= mRefreshLayout.maxPullHeight;
    }

    @Override
    boolean isOutsidePullBounds(int flingDistance) {
        return flingDistance < 0;
    }

    @Override
    boolean isExpanding(int flingDistance) {
        return flingDistance > 0 && !isOpen;
    }

    @Override
    void onValidPullMovement(int flingDistance, int touchY) {
        super.onValidPullMovement(flingDistance, touchY);
    }

    /**
     * The listener is called and refreshing is set only after the expand duration, once the list
     * reaches its completion height. The icon animation plays even when no listener is set.
     */
    @Override
    void onCompletePull() {
        super.onCompletePull();
        mRefreshLayout.expandAnimation(mRefreshLayout.pullToRefreshOnCompletionHeight, mRefreshLayout.expandDuration);
        mRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRefreshLayout.getOnRefreshListener() != null) {
                    mRefreshLayout.getOnRefreshListener().onRefresh();
                    mRefreshLayout.setRefreshing(true);
                }
                mRefreshLayout.lottieAnimationView.playAnimation();
            }
        }, mRefreshLayout.getExpandDuration());
    }

    @Override
    void onResetPull() {
        super.onResetPull();
        mCallbackObject = null;
        mRefreshLayout.setRefreshing(false);

    }

    /**
     * Inside bounds the list follows the finger with duration 0. The icon progress is the fraction
     * of maxPullHeight, so 150 of 300 gives 0.5.
     */
    void animate(int flingDistance, int touchY) {
        if (isInsidePullBounds(flingDistance)) {
            touchRecorder.record(touchY);
            mRefreshLayout.disableScrolling();
            mRefreshLayout.expandAnimation(flingDistance, 0);
            mRefreshLayout.updateLottieProgress(PullUtil.calculatePercentageFloat(flingDistance, mRefreshLayout.maxPullHeight));
        } else if (isOutsidePullBounds(flingDistance)) {
            // A negative move first snaps a translated list back to 0. Scrolling is enabled again
            // only on a later negative move, once the translation reads 0; the int cast treats any
            // translation under one pixel as 0.
            if ((int) mRefreshLayout.getRecyclerView().getTranslationY() != 0){
                mRefreshLayout.expandAnimation(0, 0);
            }else{
                mRefreshLayout.enableScrolling();
            }
        }
    }

    /**
     * A listener must be set, since it is called without a null check. A non-null result is stored
     * and reported only while the layout is expanded, and ignored otherwise. A null result reports
     * an error in either state. The pull is reset only when the layout is expanded.
     */
    void setCallbackObject(Object callbackObject) {
        if (callbackObject != null && layoutExpanded) {
            this.mCallbackObject = callbackObject;
            mRefreshLayout.getOnRefreshListener().onRefreshSuccess(mCallbackObject);
        } else if (callbackObject == null) {
            mRefreshLayout.getOnRefreshListener().onRefreshError();
        }
        if (layoutExpanded) {
            onResetPull();
        }
    }


}
