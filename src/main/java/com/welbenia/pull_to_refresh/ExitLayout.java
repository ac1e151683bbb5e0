/*
 * A pull-to-exit container that wraps a RecyclerView inflated from exit_layout, plus a close
 * TextView and a Lottie icon that follow the pull with a parallax. Raw touch Y positions go to an
 * ExitLayoutManager, which calls back into expandAnimation, collapseAnimation and the exit
 * listener. Text style values read from XML in updateViewStyle are kept in fields and are applied
 * to the TextView only by setUpTextView during init. A scroll listener tells the manager whether
 * the list's last item is fully shown. Collapse runs view animations and, for a segmented Lottie
 * clip, a stepped progress runnable.
 */
package com.welbenia.pull_to_refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieDrawable;

import java.security.InvalidParameterException;

public class ExitLayout extends PullLayout {

    /**
     * Divisor for the icon and text translation relative to the list: a pull of -600 with ratio 6
     * moves them by -100 before the offset is applied.
     */
    float parallaxRatio = 6f;
    /**
     * Whole Lottie progress percentages and the milliseconds between steps, all recomputed by
     * lottieCollapseAnimation each time it runs.
     */
    int collapseProgress = 0, remainingCollapseProgress = 0, perFrameDurationForCollapse = 0;

    TextView closeTextView;
    ExitLayoutManager exitLayoutManager;
    OnExitListener onExitListener;
    String textViewString, textViewTextColor, textViewBackgroundColor;
    float textViewStringSize;
    /**
     * Subtracted from the icon and text translation in both expand and collapse, so at rest they
     * sit at -offset rather than 0.
     */
    float offset = 0;

    public ExitLayout(Context context) {
        super(context);
    }

    public ExitLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExitLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCloseTextView(TextView closeTextView) {
        this.closeTextView = closeTextView;
    }

    public void setCollapseProgress(int collapseProgress) {
        this.collapseProgress = collapseProgress;
    }

    public void setExitLayoutManager(ExitLayoutManager exitLayoutManager) {
        this.exitLayoutManager = exitLayoutManager;
    }

    public void setOnExitListener(OnExitListener onExitListener) {
        this.onExitListener = onExitListener;
    }

    public void setPerFrameDurationForCollapse(int perFrameDurationForCollapse) {
        this.perFrameDurationForCollapse = perFrameDurationForCollapse;
    }

    public void setRemainingCollapseProgress(int remainingCollapseProgress) {
        this.remainingCollapseProgress = remainingCollapseProgress;
    }

    public void setTextViewBackgroundColor(String textViewBackgroundColor) {
        this.textViewBackgroundColor = textViewBackgroundColor;
    }

    public void setTextViewString(String textViewString) {
        this.textViewString = textViewString;
    }

    public void setTextViewStringSize(float textViewStringSize) {
        this.textViewStringSize = textViewStringSize;
    }

    public void setTextViewTextColor(String textViewTextColor) {
        this.textViewTextColor = textViewTextColor;
    }

    public ExitLayoutManager getExitLayoutManager() {
        return exitLayoutManager;
    }

    public TextView getCloseTextView() {
        return closeTextView;
    }

    public OnExitListener getOnExitListener() {
        return onExitListener;
    }

    public float getParallaxRatio() {
        return parallaxRatio;
    }

    public int getCollapseProgress() {
        return collapseProgress;
    }

    public int getRemainingCollapseProgress() {
        return remainingCollapseProgress;
    }

    public int getPerFrameDurationForCollapse() {
        return perFrameDurationForCollapse;
    }

    public String getTextViewString() {
        return textViewString;
    }

    public String getTextViewTextColor() {
        return textViewTextColor;
    }

    public String getTextViewBackgroundColor() {
        return textViewBackgroundColor;
    }

    public float getTextViewStringSize() {
        return textViewStringSize;
    }

    public float getOffset() {
        return offset;
    }

    @Override
    void init(final Context context) {
        // The inflated layout must contain refresh_recycler_view and close_text; both are looked
        // up right after inflating.
        inflate(getContext(), R.layout.exit_layout, this);
        recyclerView = findViewById(R.id.refresh_recycler_view);
        // Vertical scrolling follows the inherited canScrollVertical flag, so the list can be held
        // still while a pull moves it.
        recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return canScrollVertical;
            }
        });
        setUpTextView();
        // The same manager goes into both fields, so this class's touch listener and the base
        // class work on one shared pull state.
        exitLayoutManager = new ExitLayoutManager(this);
        pullLayoutManager = exitLayoutManager;
    }

    private void setUpTextView() {
        closeTextView = findViewById(R.id.close_text);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // colour attribute fails here during init.
        if (textViewString != null && !textViewString.isEmpty())
            closeTextView.setText(textViewString);
        if (textViewTextColor != null && !textViewTextColor.isEmpty())
            closeTextView.setTextColor(Color.parseColor(textViewTextColor));
        if (textViewBackgroundColor != null && !textViewBackgroundColor.isEmpty())
            closeTextView.setBackgroundColor(Color.parseColor(textViewBackgroundColor));
        // -1 is the default that updateViewStyle stores when closeTextSize is absent;
        // TextView.setTextSize(float) takes sp units.
        if (textViewStringSize != -1) closeTextView.setTextSize(textViewStringSize);
    }

    @Override
    void updateViewStyle(Context context, AttributeSet attr) throws InvalidParameterException {
        super.updateViewStyle(context, attr);

        // Reads the ExitLayout attributes after the base ones; the TypedArray is recycled once all
        // four values are copied out.
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.ExitLayout);
        textViewString = typedArray.getString(R.styleable.ExitLayout_text);
        textViewTextColor = typedArray.getString(R.styleable.ExitLayout_closeTextColor);
        textViewBackgroundColor = typedArray.getString(R.styleable.ExitLayout_textBackgroundColor);
        textViewStringSize = typedArray.getFloat(R.styleable.ExitLayout_closeTextSize, -1);
        typedArray.recycle();
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    // sets the parallax of the icon and text relative to the recyclerView pull
    public void setParallaxRatio(float parallaxRatio) {
        this.parallaxRatio = parallaxRatio;
    }

    @Override
    public void addLottieAnimation(String lottieAnimFileName, boolean loop, float lottieAnimMinProgress, float lottieAnimMaxProgress) {
        // The base is always called with loop false, and the repeat count is set here instead:
        // INFINITE when looping, otherwise 0.
        super.addLottieAnimation(lottieAnimFileName, false, lottieAnimMinProgress, lottieAnimMaxProgress);
        lottieAnimationView.setRepeatCount(loop ? LottieDrawable.INFINITE : 0);
        // Z order puts the text above the icon and both above the list; the icon and text stay
        // hidden until a pull shows them.
        recyclerView.setZ(1);
        lottieAnimationView.setZ(2);
        closeTextView.setZ(3);
        hideIcon();
    }

    @Override
    public void addLottieAnimation(String lottieAnimFileName) {
        super.addLottieAnimation(lottieAnimFileName);
        // This variant puts the list above the icon and the text.
        recyclerView.setZ(2);
        closeTextView.setZ(1);
        lottieAnimationView.setZ(1);
    }

    @Override
    public void showIcon() {
        lottieAnimationView.setVisibility(VISIBLE);
        closeTextView.setVisibility(VISIBLE);
    }

    @Override
    public void hideIcon() {
        lottieAnimationView.setVisibility(GONE);
        closeTextView.setVisibility(GONE);
    }

    public void setText(String text) {
        closeTextView.setText(text);
    }

    public void setTextColor(String color) {
        closeTextView.setTextColor(Color.parseColor(color));
    }

    public void setTextColor(@ColorInt int color) {
        closeTextView.setTextColor(color);
    }

    public void setTextViewBackground(String color) {
        closeTextView.setBackgroundColor(Color.parseColor(color));
    }

    public void setTextViewBackground(@ColorInt int color) {
        closeTextView.setBackgroundColor(color);
    }

    /**
     * A duration of 0 applies the alpha at once.
     */
    public void setIconAlpha(float alpha, int durationMillis) {
        lottieAnimationView.animate().alpha(alpha).setDuration(durationMillis).start();
    }

    public void setTextViewAlpha(float alpha, int durationMillis) {
        closeTextView.animate().alpha(alpha).setDuration(durationMillis).start();
    }

    @Override
    void expandAnimation(int scrollDistance, int duration) {
        // scrollDistance is negative for a pull, since the manager only passes values from
        // -maxPullHeight to 0.
        recyclerView.animate().translationY(scrollDistance).setDuration(duration).start();

        // Example: scrollDistance -300, ratio 6, offset 10 gives -300 / 6 - 10 = -60; the int is
        // divided as a float.
        lottieAnimationView.animate()
                .translationY((scrollDistance / parallaxRatio) - offset)
                .alpha(1).setDuration(duration).start();

        closeTextView.animate().alpha(1F)
                .translationY((scrollDistance / parallaxRatio) - offset)
                .setDuration(duration)
                .start();
    }

    @Override
    void collapseAnimation() {
        // collapse the layout
        ViewPropertyAnimator collapseAnimation = recyclerView.animate()
                .translationY(0)
                .setDuration(collapseDuration)
                .setInterpolator(new DecelerateInterpolator(collapseInterpolation));
        // The list returns to translation 0, decelerating with the inherited
        // collapseInterpolation.
        collapseAnimation.start();

        // The text fades to 0 and returns to its rest position at -offset, with the same duration
        // and easing as the list.
        closeTextView.animate().alpha(0)
                .translationY(0 - offset)
                .setInterpolator(new DecelerateInterpolator(collapseInterpolation))
                .setDuration(collapseDuration)
                .start();

        // List and text are reset even without a Lottie view; returning here also skips the
        // delayed hideIcon, which would touch that view.
        if (lottieAnimationView == null) return;
        lottieAnimationView.animate()
                .alpha(0)
                .translationY(0 - offset)
                .setInterpolator(new DecelerateInterpolator(collapseInterpolation))
                .setDuration(collapseDuration)
                .start();

        // if lottieAnimationView is segmented we run a collapse animation
        if (lottieAnimMinProgress != 0 || lottieAnimMaxProgress != 0)
            lottieCollapseAnimation();

        // when the collapse is done we hide the icon and text
        postDelayed(new Runnable() {
            @Override
            public void run() {
                hideIcon();
            }
        }, collapseDuration);
    }

    /**
     * Example: progress 0.405 and max 0.9 give collapseProgress 40 (truncated) and remaining 50;
     * with collapseDuration 500 each step waits 500 / 50 = 10 ms. Each step adds 2 percent, so 40
     * to 90 takes 25 steps. When remaining is 0 or less the runnable's check fails at once and no
     * step runs.
     */
    void lottieCollapseAnimation() {
        // Transform current and max progress to whole percentages
        collapseProgress = (int) (100 * lottieAnimationView.getProgress());
        remainingCollapseProgress = (int) (100 * lottieAnimMaxProgress) - collapseProgress;
        // Calculate duration per percentage step of the remaining progress
        perFrameDurationForCollapse = remainingCollapseProgress > 0
                ? collapseDuration / remainingCollapseProgress
                : collapseDuration;
        // The runnable reposts itself until collapseProgress reaches the max; the loop condition
        // reads the field that each step updates.
        post(new Runnable() {
            @Override
            public void run() {
                // Check if the animation is not complete
                if (collapseProgress < (int) (100 * lottieAnimMaxProgress)) {
                    // Update the progress by a fraction
                    float currentProgress = ((float) (collapseProgress + 2)) / 100;
                    // Set the progress on the LottieAnimationView
                    lottieAnimationView.setProgress(currentProgress);
                    // Cancel any ongoing animation to prevent conflict with the manually set progress
                    lottieAnimationView.cancelAnimation();
                    // Update the collapseProgress with the current progress to two decimal places
                    collapseProgress = (int) (100 * lottieAnimationView.getProgress());
                    // Repeat this Runnable after a certain duration
                    postDelayed(this, perFrameDurationForCollapse);
                }
            }
        });
    }

    @Override
    OnTouchListener getOnTouchListener() {
        return new OnTouchListener() {
            private int y;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Raw screen Y is used, so moving the list with translationY does not shift the
                // positions the manager compares.
                y = (int) motionEvent.getRawY();
                // Actions other than down, up and move are not forwarded to the manager.
                switch (motionEvent.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        exitLayoutManager.onUserDown(y);
                        break;

                    case MotionEvent.ACTION_UP:
                        exitLayoutManager.onUserUp(y);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        exitLayoutManager.onUserMove(y);
                        break;
                }

                // Not consuming the event lets the RecyclerView still scroll and handle touches.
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
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // For an empty adapter, count - 1 is -1, which equals the NO_POSITION value
                // returned when no item is visible, so the edge flag is true.
                exitLayoutManager.setRecyclerViewIsAtEdge(linearLayoutManager.findLastCompletelyVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1);
            }
        };
    }

    @Override
    PullLayoutManager getPullManager() {
        // Each call builds a fresh manager bound to this layout.
        return new ExitLayoutManager(this);
    }

    /**
     * Called by ExitLayoutManager.onCompletePull once a pull passes the completion threshold.
     */
    public interface OnExitListener {
        void onExit();
    }
}
