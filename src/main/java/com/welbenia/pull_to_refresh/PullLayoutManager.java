/*
 * Turns raw touch Y values into pull-to-refresh steps on a PullLayout. onUserMove measures how far
 * the finger has travelled from where recording began, and onUserUp uses the list's actual
 * translation to decide whether the pull completed or should reset. The inner TouchRecorder holds
 * the gesture's starting and last Y, and recording begins only while recyclerViewAtEdge is set.
 * Subclasses define the pull geometry through the abstract translation tests.
 */
package com.welbenia.pull_to_refresh;

public abstract class PullLayoutManager {

    PullLayout pullLayout;

    /**
     * layoutExpanded stays true from a complete pull until onResetPull, and while it is set
     * onUserMove ignores further pulls; isOpen records whether onOpen was reported, so onClose is
     * sent once.
     */
    boolean layoutExpanded = false;
    boolean isOpen = false;
    boolean recyclerViewAtEdge;
    TouchRecorder touchRecorder;


    PullLayoutManager(PullLayout pullLayout){
        this.pullLayout = pullLayout;
        touchRecorder = new TouchRecorder();
    }

    // Recorder used for recording user's touch event
    // Used for controlling and animating the pull action
    class TouchRecorder {
        private int startingY = NULL_Y;
        private int previousTouchY = NULL_Y;
        private static final int NULL_Y = -1;


        void startRecordingTouch(int y) {
            // Only the first call in a gesture sets the start; later calls do nothing until
            // stopRecordingTouch clears it back to -1.
            if (startingY == NULL_Y) startingY = previousTouchY = y;
        }


        boolean isRecordingTouch() {
            return startingY != NULL_Y;
        }


        void stopRecordingTouch() {
            startingY = NULL_Y;
            previousTouchY = NULL_Y;
        }


        void record(int y) {
            previousTouchY = y;
        }

        int getPreviousY() {
            return previousTouchY;
        }

        int getStartingY() {
            return startingY;
        }
    }


    void setRecyclerViewIsAtEdge(boolean val) {
        recyclerViewAtEdge = val;
    }


    boolean isPulling(int previousY, int currentY) {
        return previousY > currentY;
    }

    abstract boolean isExpanding(int translationY);

    abstract boolean isCompletePull(int translationY);

    abstract boolean isIncompletePull(int translationY);

    abstract boolean isInsidePullBounds(int translationY);

    abstract boolean isOutsidePullBounds(int translationY);


    void onUserDown(int y) {
    }

    /**
     * notifyPullListener runs before this move is applied, so it judges the translation left by
     * the previous move.
     */
    void onUserMove(int y) {
        notifyPullListener();

        if (recyclerViewAtEdge) touchRecorder.startRecordingTouch(y);
        if (!layoutExpanded && touchRecorder.isRecordingTouch() && recyclerViewAtEdge) {
            isPulling(touchRecorder.getPreviousY(), y);
            // Positive when the finger has moved down from the start: a start at 300 and a y of
            // 420 give 120.
            int translationY = y - touchRecorder.getStartingY();

            if (isInsidePullBounds(translationY)) {
                onValidPullMovement(translationY, y);
            } else if (isOutsidePullBounds(translationY)) {
                onInvalidPullMovement();
            }
            touchRecorder.record(y);
        }
    }


    void onValidPullMovement(final int translationY, int y) {
        pullLayout.showIcon();
        pullLayout.disableScrolling();
        pullLayout.expandAnimation(translationY, 0);
        // Progress is the pull distance measured against maxPullHeight. Both values are taken as
        // absolute values, so an upward translation yields the same progress as a downward one of
        // equal size.
        float progress = PullUtil.calculatePercentageFloat(Math.abs(translationY), Math.abs(pullLayout.getMaxPullHeight()));
        pullLayout.updateLottieProgress(progress);
    }


    void onInvalidPullMovement() {
        pullLayout.hideIcon();
        // The snap-back is requested only when the list is actually displaced, so moves outside
        // the bounds while at rest start no animation.
        if ((int) pullLayout.getRecyclerView().getTranslationY() != 0) {
            pullLayout.expandAnimation(0, 0);
        }
        pullLayout.enableScrolling();
    }


    void onUserUp(int y) {
        // An up event with no recorded gesture, such as one that never reached the edge, changes
        // nothing.
        if (!touchRecorder.isRecordingTouch()) return;
        // Uses the list's translation rather than the finger position, so the decision matches
        // what is drawn.
        int translationY = (int) pullLayout.getRecyclerView().getTranslationY();

        if (isCompletePull(translationY)) {
            onCompletePull();
        } else if (isIncompletePull(translationY)) {
            onResetPull();
        }
        touchRecorder.stopRecordingTouch();
    }


    void onCompletePull() {
        layoutExpanded = true;
        pullLayout.updateLottieProgress(1);
    }

    /*
    Resets layout when user does not pull
    down layout enough to trigger a refresh
     */
    void onResetPull() {
        // onClose is delayed by the collapse duration so that it fires after the collapse; isOpen
        // is cleared only when a listener exists.
        pullLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pullLayout.getOnPullListener() != null) {
                    pullLayout.getOnPullListener().onClose();
                    isOpen = false;
                }
            }
        }, pullLayout.getCollapseDuration());

        pullLayout.collapseAnimation();
        pullLayout.lottieAnimationView.cancelAnimation();
        layoutExpanded = false;
        pullLayout.enableScrolling();
    }


    void notifyPullListener() {
        if (pullLayout == null || pullLayout.getOnPullListener() == null) return;
        int translationY = (int) pullLayout.getRecyclerView().getTranslationY();

        if (isExpanding(translationY)) {
            pullLayout.getOnPullListener().onOpen();
            pullLayout.showIcon();
            isOpen = true;
        } else if (translationY == 0 && isOpen) {
            pullLayout.getOnPullListener().onClose();
            pullLayout.hideIcon();
            isOpen = false;
        }
    }
}
