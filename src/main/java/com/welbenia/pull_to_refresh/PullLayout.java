/*
 * A FrameLayout base for pull-to-refresh lists. It inflates a RecyclerView with a Lottie icon view
 * beneath it, reads sizing and timing settings from XML attributes, and turns those percentages
 * into pixel thresholds on the first measure. Each constructor runs the same chain: read
 * attributes, inflate and wire the list, then attach the subclass's touch and scroll listeners, so
 * the list exists before any listener is set. Subclasses supply the animations, the listeners and
 * the PullLayoutManager. The manager drives a pull by calling showIcon, disableScrolling,
 * expandAnimation and updateLottieProgress here, while the list's layout manager reads
 * canScrollVertical live to lock scrolling mid-pull.
 */
package com.welbenia.pull_to_refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.security.InvalidParameterException;

public abstract class PullLayout extends FrameLayout {

    /**
     * The PullLayoutManager raises these callbacks: onOpen on each move while its isExpanding test
     * holds, and onClose when the list is back at zero translation or after a reset's collapse
     * delay.
     */
    public interface OnPullListener {
        void onOpen();
        void onClose();
    }

    /*
    Width and height params
     */
    private int layoutHeight = 0;
    private int layoutWidth = 0;
    /**
     * Pixel limits that onMeasure derives from the matching percent fields times the measured
     * height; they stay 0 until the first measure unless set directly.
     */
    int maxPullHeight = 0;
    /**
     * The three percents must keep threshold ≤ max pull ≤ on-completion height. updateViewStyle
     * enforces this for values read from XML (defaults 0.25 ≤ 0.3 ≤ 0.35); the setters do not
     * check it.
     */
    float maxPullHeightPercent = .3f;
    int pullToRefreshCompletionThreshold = 0;
    float pullToRefreshCompletionThresholdPercent = .25f;
    int pullToRefreshOnCompletionHeight = 0;
    float pullToRefreshOnCompletionHeightPercent = .35f;
    /**
     * These durations go to the subclass animations; collapseDuration is also the delay before
     * PullLayoutManager.onResetPull reports onClose.
     */
    int expandDuration = 300;
    int collapseDuration = 300;
    float expandInterpolation = 1.5f;
    float collapseInterpolation = 1.5f;
    /**
     * addLottieAnimation passes iconHeightPercent straight to LottieAnimationView.setScale, so 0.2
     * draws the animation at a fifth of its natural size.
     */
    float iconHeightPercent = .2f;
    float iconBottomOffsetPercent = .3f;


    /*
    Lottie animation properties
     */
    float lottieAnimMaxProgress = -1;
    /**
     * A negative min, or a max of 0 or less, turns off remapping in updateLottieProgress, so the
     * whole 0..1 range of the animation is used.
     */
    float lottieAnimMinProgress = -1;
    boolean lottieAnimFirstHalf = true;
    /**
     * Applied only when addLottieAnimation runs, so changing it afterwards does not affect an
     * already loaded view.
     */
    int repeatCount = 50;


    /*
    Flags
     */
    boolean paramsSubmitted = false;
    boolean lottieAnimReverse = false;
    boolean refreshing = false;
    /**
     * The list's layout manager built in init reads this on every scroll check; disableScrolling
     * and enableScrolling flip it during a pull.
     */
    boolean canScrollVertical = true;

    /*
    The two main views
     */
    LottieAnimationView lottieAnimationView;
    RecyclerView recyclerView;

    /*
    Pull layout manager
     */
    PullLayoutManager pullLayoutManager;

    private OnPullListener onPullListener;


    /**
     * Constructors
     */
    public PullLayout(Context context) {
        super(context);
        // A layout built in code reads the style defaults too (e.g. ExitLayout's unset text size).
        updateViewStyle(context, null);
        // init must come before the two set-up calls, because they skip attaching listeners while
        // recyclerView is still null.
        init(context);
        setUpOnTouchListener();
        setUpOnScrollListener();
    }

    public PullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateViewStyle(context, attrs);
        init(context);
        setUpOnTouchListener();
        setUpOnScrollListener();
    }

    /**
     * Same sequence as the other constructors; defStyle goes only to super, while updateViewStyle
     * reads attrs without it.
     */
    public PullLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        updateViewStyle(context, attrs);
        init(context);
        setUpOnTouchListener();
        setUpOnScrollListener();
    }

    public PullLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        updateViewStyle(context, attrs);
        init(context);
        setUpOnTouchListener();
        setUpOnScrollListener();
    }


    /**
     * Abstract methods
     */
    abstract void expandAnimation(int currentHeight, int animationSpeed);

    abstract void collapseAnimation();

    abstract View.OnTouchListener getOnTouchListener();

    abstract RecyclerView.OnScrollListener getOnScrollListener();

    abstract PullLayoutManager getPullManager();

    public abstract void showIcon();

    public abstract void hideIcon();

    /**
     * Main Getters and setters
     */
    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setCollapseDuration(int collapseDuration) {
        this.collapseDuration = collapseDuration;
    }

    public void setCollapseInterpolation(float collapseInterpolation) {
        this.collapseInterpolation = collapseInterpolation;
    }

    public void setExpandDuration(int expandDuration) {
        this.expandDuration = expandDuration;
    }

    public void setExpandInterpolation(float expandInterpolation) {
        this.expandInterpolation = expandInterpolation;
    }

    public void setIconBottomOffsetPercent(float iconBottomOffsetPercent) {
        this.iconBottomOffsetPercent = iconBottomOffsetPercent;
    }

    public void setIconHeightPercent(float iconHeightPercent) {
        this.iconHeightPercent = iconHeightPercent;
    }

    /**
     * The first onMeasure overwrites this unless setParamsSubmitted(true) was called beforehand.
     */
    public void setLayoutHeight(int layoutHeight) {
        this.layoutHeight = layoutHeight;
    }

    public void setLayoutWidth(int layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

    public void setLottieAnimFirstHalf(boolean lottieAnimFirstHalf) {
        this.lottieAnimFirstHalf = lottieAnimFirstHalf;
    }

    public void setLottieAnimMaxProgress(float lottieAnimMaxProgress) {
        this.lottieAnimMaxProgress = lottieAnimMaxProgress;
    }

    public void setLottieAnimMinProgress(float lottieAnimMinProgress) {
        this.lottieAnimMinProgress = lottieAnimMinProgress;
    }

    public void setLottieAnimReverse(boolean lottieAnimReverse) {
        this.lottieAnimReverse = lottieAnimReverse;
    }

    public void setLottieAnimationView(LottieAnimationView lottieAnimationView) {
        this.lottieAnimationView = lottieAnimationView;
    }

    /**
     * The first onMeasure overwrites this unless paramsSubmitted is already true.
     */
    public void setMaxPullHeight(int maxPullHeight) {
        this.maxPullHeight = maxPullHeight;
    }

    /**
     * Takes effect only if called before the first onMeasure, since the pixel values are computed
     * once; it also skips the ordering check applied to XML values.
     */
    public void setMaxPullHeightPercent(float maxPullHeightPercent) {
        this.maxPullHeightPercent = maxPullHeightPercent;
    }

    public void setOnPullListener(OnPullListener onPullListener) {
        this.onPullListener = onPullListener;
    }

    /**
     * Setting true before the first measure keeps pixel values given through the setters; setting
     * false makes the next onMeasure recompute them from the percents.
     */
    public void setParamsSubmitted(boolean paramsSubmitted) {
        this.paramsSubmitted = paramsSubmitted;
    }

    public void setPullLayoutManager(PullLayoutManager pullLayoutManager) {
        this.pullLayoutManager = pullLayoutManager;
    }

    public void setPullToRefreshCompletionThreshold(int pullToRefreshCompletionThreshold) {
        this.pullToRefreshCompletionThreshold = pullToRefreshCompletionThreshold;
    }

    public void setPullToRefreshCompletionThresholdPercent(float pullToRefreshCompletionThresholdPercent) {
        this.pullToRefreshCompletionThresholdPercent = pullToRefreshCompletionThresholdPercent;
    }

    public void setPullToRefreshOnCompletionHeight(int pullToRefreshOnCompletionHeight) {
        this.pullToRefreshOnCompletionHeight = pullToRefreshOnCompletionHeight;
    }

    public void setPullToRefreshOnCompletionHeightPercent(float pullToRefreshOnCompletionHeightPercent) {
        this.pullToRefreshOnCompletionHeightPercent = pullToRefreshOnCompletionHeightPercent;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public int getMaxPullHeight() {
        return maxPullHeight;
    }

    public float getMaxPullHeightPercent() {
        return maxPullHeightPercent;
    }

    public int getPullToRefreshCompletionThreshold() {
        return pullToRefreshCompletionThreshold;
    }

    public float getPullToRefreshCompletionThresholdPercent() {
        return pullToRefreshCompletionThresholdPercent;
    }

    public int getPullToRefreshOnCompletionHeight() {
        return pullToRefreshOnCompletionHeight;
    }

    public float getPullToRefreshOnCompletionHeightPercent() {
        return pullToRefreshOnCompletionHeightPercent;
    }

    public int getExpandDuration() {
        return expandDuration;
    }

    public int getCollapseDuration() {
        return collapseDuration;
    }

    public float getExpandInterpolation() {
        return expandInterpolation;
    }

    public float getCollapseInterpolation() {
        return collapseInterpolation;
    }

    public float getIconHeightPercent() {
        return iconHeightPercent;
    }

    public float getIconBottomOffsetPercent() {
        return iconBottomOffsetPercent;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }


    public PullLayoutManager getPullLayoutManager() {
        return pullLayoutManager;
    }

    public LottieAnimationView getLottieAnimationView() {
        return lottieAnimationView;
    }

    public float getLottieAnimMaxProgress() {
        return lottieAnimMaxProgress;
    }

    public float getLottieAnimMinProgress() {
        return lottieAnimMinProgress;
    }

    public boolean isLottieAnimFirstHalf() {
        return lottieAnimFirstHalf;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public boolean isParamsSubmitted() {
        return paramsSubmitted;
    }

    public boolean isLottieAnimReverse() {
        return lottieAnimReverse;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public OnPullListener getOnPullListener() {
        return onPullListener;
    }

    public boolean isCanScrollVertical() {
        return canScrollVertical;
    }


    /**
     * Util Methods
     */

    void init(Context context) {
        // Inflates pull_layout into this FrameLayout, so refresh_recycler_view and
        // refresh_animation become children that can be found by id.
        inflate(getContext(), R.layout.pull_layout, this);
        recyclerView = findViewById(R.id.refresh_recycler_view);
        // The anonymous LinearLayoutManager reads canScrollVertical on each call, so toggling the
        // flag locks or unlocks list scrolling at once without swapping managers.
        recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return canScrollVertical;
            }
        });

        // getPullManager is a subclass hook called from the constructor chain; when it returns
        // null, the field stays null until setPullLayoutManager supplies one.
        if (getPullManager() != null) {
            pullLayoutManager = getPullManager();
        }
    }

    void setUpOnTouchListener() {
        // The listener is attached only when the subclass provides one; a null result leaves the
        // list with its default touch handling.
        if (recyclerView != null && getOnTouchListener() != null) {
            recyclerView.setOnTouchListener(getOnTouchListener());
        }
    }


    void setUpOnScrollListener() {
        // addOnScrollListener adds rather than replaces, so each call registers one more listener.
        if (recyclerView != null && getOnScrollListener() != null) {
           recyclerView.addOnScrollListener(getOnScrollListener());
        }
    }

    /**
     * Reads the PullLayout styleable attributes, falling back to each field's current value, and
     * checks the percent ordering right after the values it compares are read. Example:
     * maxPullHeightPercent 0.3 with a threshold of 0.4 throws at the first check, and an
     * on-completion percent of 0.2 throws at the second.
     */
    void updateViewStyle(Context context, AttributeSet attrs) throws InvalidParameterException {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullLayout);

        maxPullHeightPercent = a.getFloat(R.styleable.PullLayout_pull_maxPullHeightPercent, maxPullHeightPercent);
        pullToRefreshCompletionThresholdPercent = a.getFloat(R.styleable.PullLayout_pull_pullToCompletionThresholdPercent, pullToRefreshCompletionThresholdPercent);
        if (maxPullHeightPercent < pullToRefreshCompletionThresholdPercent)
            throw new InvalidParameterException("pullToRefreshCompletionThresholdPercent cannot be greater than maxPullHeightPercent");

        pullToRefreshOnCompletionHeightPercent = a.getFloat(R.styleable.PullLayout_pull_OnCompletionHeightPercent, pullToRefreshOnCompletionHeightPercent);
        if (maxPullHeightPercent > pullToRefreshOnCompletionHeightPercent)
            throw new InvalidParameterException("pullToRefreshOnCompletionHeightPercent cannot be less than maxPullHeightPercent");

        expandDuration = a.getInteger(R.styleable.PullLayout_pull_expandDuration, expandDuration);
        collapseDuration = a.getInteger(R.styleable.PullLayout_pull_collapseDuration, collapseDuration);
        expandInterpolation = a.getFloat(R.styleable.PullLayout_pull_expandInterpolation, expandInterpolation);
        collapseInterpolation = a.getFloat(R.styleable.PullLayout_pull_collapseInterpolation, collapseInterpolation);
        iconHeightPercent = a.getFloat(R.styleable.PullLayout_pull_iconHeightPercent, iconHeightPercent);
        iconBottomOffsetPercent = a.getFloat(R.styleable.PullLayout_pull_iconBottomOffsetPercent, iconBottomOffsetPercent);

        a.recycle();
    }

    /**
     * Converts percents to pixels once, using the size in the measure spec rather than the
     * measured size. Example: with the defaults, a 2000px height spec gives maxPullHeight 600,
     * threshold 500 and on-completion height 700. paramsSubmitted then blocks recomputation on
     * later passes, so a later size change keeps the first values.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!paramsSubmitted) {
            layoutHeight = MeasureSpec.getSize(heightMeasureSpec);
            layoutWidth = MeasureSpec.getSize(widthMeasureSpec);
            maxPullHeight = (int) (layoutHeight * maxPullHeightPercent);
            pullToRefreshCompletionThreshold = (int) (layoutHeight * pullToRefreshCompletionThresholdPercent);
            pullToRefreshOnCompletionHeight = (int) (layoutHeight * pullToRefreshOnCompletionHeightPercent);
            paramsSubmitted = true;
        }
    }


    /**
     * Public methods
     */
    public void addLottieAnimation(String animationRes, boolean reverse, float minProgress, float maxProgress){
        // Loads the named asset into the inflated refresh_animation view and stores the progress
        // window and direction that updateLottieProgress uses.
        lottieAnimationView = findViewById(R.id.refresh_animation);
        lottieAnimationView.setAnimation(animationRes);
        lottieAnimMinProgress = minProgress;
        lottieAnimMaxProgress = maxProgress;
        lottieAnimReverse = reverse;
        lottieAnimationView.setScale(getIconHeightPercent());
        lottieAnimationView.setRepeatCount(getRepeatCount());

        // Z 1 under the list's Z 2 keeps the icon drawn behind the list, so it is seen only where
        // the translated list does not cover it.
        lottieAnimationView.setZ(1);
        recyclerView.setZ(2);
    }

    /**
     * Loads the animation without touching the progress window or the reverse flag, so earlier
     * settings or the -1 defaults still apply.
     */
    public void addLottieAnimation(String animationRes){
        lottieAnimationView = findViewById(R.id.refresh_animation);
        lottieAnimationView.setAnimation(animationRes);
        lottieAnimationView.setScale(getIconHeightPercent());
        lottieAnimationView.setRepeatCount(getRepeatCount());

        // Places the lottie view beneath the recyclerview
        lottieAnimationView.setZ(1);

        // Changes the elevation of the recyclerview to go over the lottie view
        recyclerView.setZ(2);
    }



    public void enableScrolling() {
        canScrollVertical = true;
    }

    public void disableScrolling() {
        canScrollVertical = false;
    }

    /**
     * Animations
     */
    void updateLottieProgress(float progress) {
        // Progress arrives as a pull fraction. Reverse mirrors it first, then the window maps it
        // into [min, max]. Example: 0.25 reversed gives 0.75, and with min 0.2 and max 0.6 that
        // becomes 0.75 × 0.4 + 0.2 = 0.5.
        if (lottieAnimReverse) progress = 1 - progress;

        if (lottieAnimMinProgress >= 0 && lottieAnimMaxProgress > 0) {
            progress = (progress * (lottieAnimMaxProgress - lottieAnimMinProgress)) + lottieAnimMinProgress;
        }

        lottieAnimationView.setProgress(progress);
        // Cancelling after setting progress stops any running playback, so the frame follows the
        // finger instead of advancing on its own.
        lottieAnimationView.cancelAnimation();
    }
}
