/*
 * A pull-to-refresh list built on PullLayout that inflates a RecyclerView, links it to a
 * RefreshLayoutManager, and passes raw touch Y positions and scroll-edge state to that manager.
 * The manager decides when a pull is complete and calls back into expandAnimation, collapse and
 * setRefreshing here. Callers supply the refresh outcome through setReceivedSuccess or
 * setReceivedError, which the manager turns into OnRefreshListener calls.
 */
package com.welbenia.pull_to_refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RefreshLayout extends PullLayout {

    RefreshLayoutManager refreshLayoutManager;
    OnRefreshListener onRefreshListener;

    /**
     * onRefresh runs after a complete pull and the expand delay; onRefreshSuccess and
     * onRefreshError are called when the result is handed to the manager.
     */
    public interface OnRefreshListener {
        void onRefresh();

        void onRefreshSuccess(Object callbackObject);

        void onRefreshError();
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }


    /**
     * The touch and scroll listeners here use refreshLayoutManager; the pullLayoutManager set in
     * init keeps its earlier value.
     */
    public void setRefreshLayoutManager(RefreshLayoutManager refreshLayoutManager) {
        this.refreshLayoutManager = refreshLayoutManager;
    }

    public RefreshLayoutManager getRefreshLayoutManager() {
        return refreshLayoutManager;
    }

    public OnRefreshListener getOnRefreshListener() {
        return onRefreshListener;
    }

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The RecyclerView must be found before its layout manager is set, and the manager is built
     * last because its constructor casts this layout to RefreshLayout.
     */
    @Override
    void init(Context context) {
        inflate(getContext(), R.layout.refresh_layout, this);
        recyclerView = findViewById(R.id.refresh_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            // Reads canScrollVertical on every call, so toggling that field enables or disables
            // list scrolling without replacing the layout manager.
            @Override
            public boolean canScrollVertically() {
                return canScrollVertical;
            }
        });
        refreshLayoutManager = new RefreshLayoutManager(RefreshLayout.this);
        pullLayoutManager = refreshLayoutManager;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.recyclerView.setAdapter(adapter);
    }

    /**
     * A null object is handled as an error by the manager.
     */
    public void setReceivedSuccess(Object callbackObject) {
        refreshLayoutManager.setCallbackObject(callbackObject);
    }

    public void setReceivedError() {
        refreshLayoutManager.setCallbackObject(null);
    }

    /**
     * The list moves the full distance, while the icon ends at distanceY / expandInterpolation
     * minus the part of its height above the bottom offset. For example, an icon 200 high with
     * iconBottomOffsetPercent 0.25 gives an offset of 50, and a distance of 300 with
     * expandInterpolation 2 gives 150 - 150 = 0.
     */
    @Override
    void expandAnimation(int distanceY, int duration) {
        lottieAnimationView.setVisibility(VISIBLE);
        recyclerView.animate().translationY(distanceY).setDuration(duration).start();
        int bottomOffset = (int) ((float) lottieAnimationView.getHeight() * iconBottomOffsetPercent);
        lottieAnimationView.animate().translationY((float) distanceY / expandInterpolation - ((float) (lottieAnimationView.getHeight() - bottomOffset))).setInterpolator(new DecelerateInterpolator(expandInterpolation)).setDuration(duration).start();
    }


    /**
     * Returns the list to rest and moves the icon up by its own full height, the same resting
     * place the expand formula starts from.
     */
    @Override
    void collapseAnimation() {
        recyclerView.animate().translationY(0).setDuration(collapseDuration)
                .setInterpolator(new DecelerateInterpolator(collapseInterpolation))
                .start();
        lottieAnimationView.animate().translationY(0 - lottieAnimationView.getHeight()).setDuration(collapseDuration)
                .setInterpolator(new DecelerateInterpolator(collapseInterpolation))
                .start();
    }


    /**
     * Each call builds a new manager, separate from the one created in init.
     */
    @Override
    PullLayoutManager getPullManager() {
        return new RefreshLayoutManager(this);
    }

    @Override
    public void hideIcon() {

    }

    @Override
    public void showIcon() {

    }

    /**
     * Raw Y is a screen coordinate, so it does not shift while the list is translated. Returning
     * false leaves the event unconsumed, so the RecyclerView still receives it.
     */
    @Override
    View.OnTouchListener getOnTouchListener() {
        return new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int touchY = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        refreshLayoutManager.onUserDown(touchY);
                        break;
                    case MotionEvent.ACTION_UP:
                        refreshLayoutManager.onUserUp(touchY);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        refreshLayoutManager.onUserMove(touchY);
                        break;
                }
                return false;
            }
        };
    }

    @Override
    RecyclerView.OnScrollListener getOnScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                recyclerView.getLayoutManager().onScrollStateChanged(newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast relies on the LinearLayoutManager set in init. The edge flag is true
                // only when item 0 is fully visible; an empty list yields
                // RecyclerView.NO_POSITION, so the flag is false.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                refreshLayoutManager.setRecyclerViewIsAtEdge(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
            }
        };
    }

    @Override
    public boolean isRefreshing() {
        return this.refreshing;
    }

}
