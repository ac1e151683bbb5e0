/*
 * Exit layout that stops pull gestures from starting while a loading callback reports true. The
 * touch listener tracks whether the current gesture's down event reached the manager, so an up
 * that arrives during loading can still end a pull begun earlier.
 */
package com.welbenia.pull_to_refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class IndefiniteExitLayout extends ExitLayout {

    /**
     * Optional; with no listener set, the layout is never treated as loading.
     */
    private IsLoadingListener isLoadingListener;

    public IndefiniteExitLayout(Context context) {
        super(context);
    }

    public IndefiniteExitLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IndefiniteExitLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsLoadingListener(IsLoadingListener isLoadingListener) {
        this.isLoadingListener = isLoadingListener;
    }

    public IsLoadingListener getIsLoadingListener() {
        return isLoadingListener;
    }

    private boolean isRecyclerViewLoading() {
        return isLoadingListener != null && isLoadingListener.isLoading();
    }

    @Override
    OnTouchListener getOnTouchListener() {
        return new OnTouchListener() {
            private int y;
            // True between a down and an up that were both forwarded, marking a gesture the
            // manager has already started.
            private boolean downPassed;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While loading, no down or move event reaches the manager; the ACTION_UP of a
                // gesture started before loading is still passed on so the pull can finish.
                if (!isRecyclerViewLoading()
                        || (downPassed && motionEvent.getAction() == MotionEvent.ACTION_UP)) {
                    y = (int) motionEvent.getRawY();
                    switch (motionEvent.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            exitLayoutManager.onUserDown(y);
                            // Set only when the down actually reaches the manager, so an up is let
                            // through during loading only for gestures it knows about.
                            downPassed = true;
                            break;

                        case MotionEvent.ACTION_UP:
                            exitLayoutManager.onUserUp(y);
                            // Cleared so a later up with no forwarded down is blocked while
                            // loading.
                            downPassed = false;
                            break;

                        case MotionEvent.ACTION_MOVE:
                            exitLayoutManager.onUserMove(y);
                            break;
                    }
                }

                // Events are never consumed, so the list receives them whether or not loading
                // blocks the manager.
                return false;
            }
        };
    }

    public interface IsLoadingListener {
        boolean isLoading();
    }
}
