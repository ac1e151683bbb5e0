/*
 * Pull logic for ExitLayout, where pull heights are negative and valid from -maxPullHeight up to
 * 0. animate moves the list, icon and text with the finger, driving Lottie progress and text alpha
 * from how far the pull has gone relative to maxPullHeight. The bound checks decide which
 * base-class path a pull takes, and a complete pull fires the layout's exit listener after the
 * base handling.
 */
package com.welbenia.pull_to_refresh;

public class ExitLayoutManager extends PullLayoutManager {

    ExitLayout exitLayout;

    public ExitLayoutManager(PullLayout pullLayout) {
        super(pullLayout);
        // A PullLayout that is not an ExitLayout fails this cast with ClassCastException.
        this.exitLayout = ((ExitLayout) pullLayout);
    }

    void animate(int distanceToScroll, int currentYPosition) {
        // With maxPullHeight 400, any distance from -400 to 0 is inside; the touch is recorded and
        // the list, icon and text follow it with duration 0.
        if (exitLayout.maxPullHeight * -1 <= distanceToScroll && distanceToScroll <= 0) {
            touchRecorder.record(currentYPosition);
            exitLayout.disableScrolling();
            exitLayout.expandAnimation(distanceToScroll, 0);
            // The value from PullUtil is used both as Lottie progress and as text alpha.
            float currentMaxPercentage = PullUtil.calculatePercentageFloat(Math.abs(distanceToScroll), Math.abs(exitLayout.maxPullHeight));
            exitLayout.updateLottieProgress(currentMaxPercentage);
            exitLayout.getCloseTextView().animate().alpha(currentMaxPercentage).setDuration(0).start();
        } else if (distanceToScroll > 0) {
            int recyclerViewTranslationY = (int) exitLayout.getRecyclerView().getTranslationY();
            if (recyclerViewTranslationY != 0)
                exitLayout.expandAnimation(0, 0);
            else
                exitLayout.enableScrolling();
        }
    }

    @Override
    boolean isCompletePull(int pullHeight) {
        // With maxPullHeight 400 and threshold 200, -250 is complete, while -150 and -450 are not.
        return exitLayout.maxPullHeight * -1 <= pullHeight && pullHeight <= exitLayout.pullToRefreshCompletionThreshold * -1;
    }

    @Override
    boolean isIncompletePull(int pullHeight) {
        // Any negative pull counts as incomplete until the inherited layoutExpanded flag is set.
        return pullHeight < 0 && !layoutExpanded;
    }

    @Override
    boolean isInsidePullBounds(int pullHeight) {
        // Zero is excluded, so a pull back to the start point is outside the bounds.
        return exitLayout.maxPullHeight * -1 <= pullHeight && pullHeight < 0;
    }

    @Override
    boolean isExpanding(int pullHeight) {
        // Relies on the inherited isOpen flag; once open, further negative pulls are not treated
        // as expanding.
        return pullHeight < 0 && !isOpen;
    }

    @Override
    void onValidPullMovement(int pullHeight, int currentYPosition) {
        super.onValidPullMovement(pullHeight, currentYPosition);
        // Keeps the text alpha in step with the pull after the base handling; duration 0 applies
        // it at once.
        float currentMaxPercentage = PullUtil.calculatePercentageFloat(Math.abs(pullHeight), Math.abs(exitLayout.maxPullHeight));
        exitLayout.getCloseTextView().animate().alpha(currentMaxPercentage).setDuration(0).start();
    }

    @Override
    void onCompletePull() {
        super.onCompletePull();
        // The listener is optional; no exit callback runs when it is unset.
        if (exitLayout != null && exitLayout.getOnExitListener() != null)
            exitLayout.getOnExitListener().onExit();
    }

    @Override
    boolean isOutsidePullBounds(int pullHeight) {
        return pullHeight >= 0;
    }
}
