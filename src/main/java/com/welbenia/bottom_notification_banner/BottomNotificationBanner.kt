/*
 * A banner view that slides each notification up from below its parent and hides it after a
 * timeout or on request. The user can also swipe it away sideways or downward. show() fills in the
 * content, waits for one layout pass, then runs an instant drop below the parent followed by a
 * delayed slide-up. That slide-up ends by setting bannerShowing and installing the touch listener.
 * The timer, hide() and both swipe dismissals all end in onBannerClosed(), whose reset animation
 * clears the flags, re-anchors the view to the parent's bottom and may show the next queued
 * notification. bannerReadyToShow spans the whole cycle from show() to that reset, and show()
 * calls made during it are queued instead of displayed.
 */
package com.welbenia.bottom_notification_banner

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import java.util.LinkedList
import java.util.concurrent.atomic.AtomicReference

/**
 * Needs an Activity context and a laid-out parent; when the parent is a ConstraintLayout, this
 * view's bottom constraint is cleared while the banner moves and reconnected by the reset
 * animation.
 */
class BottomNotificationBanner : ConstraintLayout {

    /**
     * Taken from the Activity in init; its flags decide which guideline the title hangs from in
     * show().
     */
    private var window: Window? = null
    private var banner: ConstraintLayout? = null
    private var verticalBar: View? = null
    private var bannerTitle: TextView? = null
    private var bannerMessage: TextView? = null
    private var ctaButton: ImageView? = null

    /**
     * Set to this view in init; all slide animations and the touch listener go through it.
     */
    private var rootLayout: ConstraintLayout? = null
    /**
     * Nothing clears this after a hide, so onBannerHide and the dequeue check both see the
     * notification that was just closed.
     */
    var currentNotification: BottomNotificationData? = null
    /**
     * Captured at the start of each show as the laid-out Y of each child; e.g. a title laid out at
     * 40 is dropped to 64, settles at 52 when shown, and returns to 40 while fading out on hide.
     */
    private var bannerTitleInitY = 0f
    private var bannerMessageInitY = 0f
    private var verticalBarInitY = 0f

    private var bannerShowing = false
    private var bannerReadyToShow = false
    private lateinit var mContext: Context

    /**
     * True from touch-down to release; while it is set, neither the timer nor hide() starts the
     * hiding animation.
     */
    var bannerBeingDragged = false
    var onShowListener: BannerOnShowListener? = null

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view, so the
     * auto-hide callback runs on that thread.
     */
    private var bannerTimer: Handler = Handler()
    /**
     * Posted by show() with the caller's duration and by onResetSwipe with the default duration;
     * removed on touch-down and in onBannerClosed.
     */
    private var autoHideBannerCallBack: Runnable = object : Runnable {
        override fun run() {
            // bannerShowing is set only when the slide-up finishes, so a timer that fires before
            // then is posted again while a show is still in progress.
            if (!isBannerShowing()) {
                if (isBannerReadyToShow()) {
                    bannerTimer.postDelayed(this, BANNER_SLIDE_UP_START_DELAY)
                }
                return
            }

            // prevent banner dismissal for persistent banners
            val persistUntilDismissed = currentNotification?.persistUntilDismissed ?: false
            if (persistUntilDismissed) {
                return
            }

            // A timer that fires mid-drag ends here without reposting; onResetSwipe posts it again
            // if the drag does not dismiss the banner.
            if (!bannerBeingDragged) {
                startHidingAnimation()
            }
        }
    }

    /**
     * Notifications that arrived while a cycle was running; show() appends only when the
     * notification differs (by equals) from the current one and from every queued one, and the
     * reset path takes from the front.
     */
    private var notificationQueueAtomicRef: AtomicReference<LinkedList<BottomNotificationData>> =
        AtomicReference(LinkedList())

    /* -----------------------
       Constructors
    -------------------------*/
    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)

    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Inflates the layout with this view as parent, so the lookups below find the inner views;
        // the banner stays GONE until show().
        val view = View.inflate(context, R.layout.bottom_notification_banner, this)
        this.visibility = View.GONE
        mContext = context
        rootLayout = this
        // Throws ClassCastException when the context is not an Activity.
        window = (mContext as Activity).window

        // UI
        banner = view.findViewById(R.id.banner)
        bannerTitle = view.findViewById(R.id.banner_title)
        bannerMessage = view.findViewById(R.id.banner_message)
        verticalBar = view.findViewById(R.id.vertical_bar)
        ctaButton = view.findViewById(R.id.cta_button)
    }

    /**
     * Synchronized on this instance, as hide() is; the animation callbacks that change the same
     * flags are not synchronized.
     */
    @Synchronized
    fun show(notification: BottomNotificationData, duration: Long) {
        // During any part of a cycle, including the slide-in and the reset, the notification is
        // only queued and its duration is dropped; a queued one is later shown with
        // BANNER_DEFAULT_SHOWN_DURATION.
        if (isBannerReadyToShow()) {
            // Adding latest notification to the queue, if that is distinct
            val queue = notificationQueueAtomicRef.get()
            if (notification != currentNotification && !queue.contains(notification)) {
                queue.add(notification)
                notificationQueueAtomicRef.set(queue)
            }

            return
        }

        // Set before any animation starts, so a second show() that arrives in the meantime queues
        // instead of restarting the banner.
        bannerReadyToShow = true

        // ensure that at the time of layout listening the current banner is hidden
        rootLayout?.visibility = INVISIBLE

        currentNotification = notification
        // CTA Button
        ctaButton?.visibility = if (notification.callback != null) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        // Passing a null callback clears any click listener left by the previous notification.
        ctaButton?.setOnClickListener(currentNotification?.callback)

        // Anchor the banner title to a lower guideline when the window is laid out without limits.
        val decorView = window?.attributes?.flags ?: 0
        // A null window gives flags of 0, which takes the else branch.
        val isNavigationBarAvailable = (decorView and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0

        if (isNavigationBarAvailable) {
            banner?.let {
                val set = ConstraintSet()
                set.clone(it)
                set.clear(R.id.banner_title, ConstraintSet.TOP)
                set.connect(R.id.banner_title, ConstraintSet.TOP, R.id.guideline_h28, ConstraintSet.TOP)
                set.applyTo(it)
            }
        } else {
            banner?.let {
                val set = ConstraintSet()
                set.clone(it)
                set.clear(R.id.banner_title, ConstraintSet.TOP)
                set.connect(R.id.banner_title, ConstraintSet.TOP, R.id.guideline_h18, ConstraintSet.TOP)
                set.applyTo(it)
            }
        }

        // Title
        bannerTitle?.text = notification.title ?: ""

        // Message
        bannerMessage?.text = notification.message ?: ""

        // Vertical Bar
        val isBlue = notification.isBlue
        // This alpha is overwritten with zero by the instant pre-show move and restored to the
        // same value when the slide-up ends.
        verticalBar?.alpha = if (isBlue) VERTICAL_BAR_BLUE_ALPHA else VERTICAL_BAR_RED_ALPHA
        verticalBar?.setBackgroundColor(if (isBlue) Color.WHITE else Color.BLACK)

        // Background
        val backgroundColor = if (isBlue) R.color.navyBlue else R.color.orange
        banner?.setBackgroundColor(resources.getColor(backgroundColor))
        ctaButton?.setBackgroundColor(resources.getColor(backgroundColor))

        // This will take place after we set the required UI properties
        rootLayout?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                rootLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                startShowingAnimation(isBlue)
            }
        })

        // Set up timer to hide the banner unless persistUntilDismissed is set
        notification.let {
            val persistUntilDismissed = it.persistUntilDismissed
            if (!persistUntilDismissed)
                bannerTimer.postDelayed(autoHideBannerCallBack, duration)
        }

        // Called as soon as the content is set, before any animation has run.
        onShowListener?.onBannerShow(currentNotification)
    }

    @Synchronized
    fun hide() {
        // Returns only when no cycle is running; during the slide-in, when the banner is ready but
        // not yet showing, the hide animation starts at once.
        if (!isBannerShowing() && !isBannerReadyToShow()) {
            return
        }

        // While the user is dragging, the request is dropped, not retried.
        if (!bannerBeingDragged) {
            startHidingAnimation()
        }
    }

    fun isBannerReadyToShow() = bannerReadyToShow
    fun isBannerShowing() = bannerShowing

    /**
     * Example: parent height 2000 and banner height 200 give a jump to y 3000 and a slide-up
     * target of 1800, where the banner's bottom meets the parent's bottom.
     */
    private fun startShowingAnimation(isBlue: Boolean) {
        // Setting the initial  Y position of the text views as per their initial position.
        bannerTitleInitY = bannerTitle?.y ?: 0f
        bannerMessageInitY = bannerMessage?.y ?: 0f
        verticalBarInitY = verticalBar?.y ?: 0f

        // Calculating values for the bottom-notification banner to get slide up animation. (Bottom to top)
        val currentRootHorizontalBarLayoutHeight = rootLayout?.height ?: 0
        // Throws when the view has no parent, since both targets come from the parent's height.
        val parentView = parent as View
        val translationYAnimationValue: Float =
            (parentView.height.plus(BANNER_SLIDE_ADDITIONAL_DISTANCE)).toFloat()
        val toYSlideUpAnimationValue =
            (parentView.height.minus(currentRootHorizontalBarLayoutHeight)).toFloat()

        // No anchoring parent to hide the banner
        val parent = parent
        // Detaches the bottom edge so the y animations place the view freely;
        // startResetPositionAnimation reconnects bottom, left and right.
        if (parent is ConstraintLayout) {
            val set = ConstraintSet()
            set.clone(parent)
            set.clear(this.id, ConstraintSet.BOTTOM)
            set.applyTo(parent)
        }

        // init quick animations
        val moveDownAnimation = rootLayout?.animate()?.y(translationYAnimationValue)
        moveDownAnimation?.duration = BANNER_ANIM_IMMEDIATELY_DURATION
        moveDownAnimation?.setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // hide elements below their initial position by translating & alpha
                translationYAnimation(
                    bannerTitle,
                    (bannerTitleInitY + BANNER_PRE_SHOWING_DELAYED_TRANSLATION),
                    ZERO_ALPHA,
                    BANNER_ANIM_IMMEDIATELY_DURATION
                )
                translationYAnimation(
                    bannerMessage,
                    (bannerMessageInitY + BANNER_PRE_SHOWING_DELAYED_TRANSLATION),
                    ZERO_ALPHA,
                    BANNER_ANIM_IMMEDIATELY_DURATION
                )
                translationYAnimation(
                    verticalBar,
                    (verticalBarInitY + BANNER_PRE_SHOWING_DELAYED_TRANSLATION),
                    ZERO_ALPHA,
                    BANNER_ANIM_IMMEDIATELY_DURATION
                )
            }

            // The slide-up is chained to the end of the jump, so it always starts from below the
            // parent.
            override fun onAnimationEnd(animation: Animator) {
                startSlideUpAnimation(toYSlideUpAnimationValue, isBlue)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        moveDownAnimation?.start()

    }

    /**
     * Waits 200 ms, then moves the banner to its resting Y over 700 ms, easing in and out.
     */
    private fun startSlideUpAnimation(toYSlideUpAnimationValue: Float, isBlue: Boolean) {
        val slideUpAnimation = rootLayout?.animate()?.y(toYSlideUpAnimationValue)
        slideUpAnimation?.duration = BANNER_SLIDE_DURATION
        slideUpAnimation?.startDelay = BANNER_SLIDE_UP_START_DELAY

        slideUpAnimation?.interpolator = AccelerateDecelerateInterpolator()

        slideUpAnimation?.setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // show hidden view (design trick)
                rootLayout?.visibility = VISIBLE
            }

            // Children rise over 500 ms to 12 px below their laid-out Y, not to it: the title to
            // alpha 0.65, the message to 1, and the bar to 0.35 on blue or 1 otherwise.
            override fun onAnimationEnd(animation: Animator) {
                // make the elements appear by translating viewer
                translationYAnimation(
                    bannerTitle,
                    (bannerTitleInitY + BANNER_SHOWING_DELAYED_TRANSLATION),
                    TITLE_ALPHA,
                    BANNER_CONTENT_DELAY_ANIM_DURATION
                )
                translationYAnimation(
                    bannerMessage,
                    (bannerMessageInitY + BANNER_SHOWING_DELAYED_TRANSLATION),
                    FULL_ALPHA,
                    BANNER_CONTENT_DELAY_ANIM_DURATION
                )
                if (isBlue) {
                    translationYAnimation(
                        verticalBar,
                        (verticalBarInitY + BANNER_SHOWING_DELAYED_TRANSLATION),
                        VERTICAL_BAR_BLUE_ALPHA,
                        BANNER_CONTENT_DELAY_ANIM_DURATION
                    )
                } else {
                    translationYAnimation(
                        verticalBar,
                        (verticalBarInitY + BANNER_SHOWING_DELAYED_TRANSLATION),
                        VERTICAL_BAR_RED_ALPHA,
                        BANNER_CONTENT_DELAY_ANIM_DURATION
                    )
                }

                // A new listener object for each show, so no drag state carries over from an
                // earlier banner; the banner cannot be dragged while it slides in.
                rootLayout?.setOnTouchListener(BannerOnTouchListener())

                // From this point the timer and hide() act on the banner instead of waiting or
                // doing nothing.
                bannerShowing = true
                // View.animate() returns the same animator on every call and keeps its listener;
                // without this reset, the next animate() on this view would run this
                // onAnimationEnd again.
                removeAllListenersOfAnimator(rootLayout, toYSlideUpAnimationValue)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        slideUpAnimation?.start()
    }

    /**
     * Sends the banner to the same off-screen Y used before the slide-up, over 700 ms, while the
     * children drop back to their laid-out Y and fade out.
     */
    private fun startHidingAnimation() {
        val parentView = parent as View
        val translationYAnimationValue: Float =
            (parentView.height.plus(BANNER_SLIDE_ADDITIONAL_DISTANCE)).toFloat()

        val slideDownAnimation = rootLayout?.animate()?.y(translationYAnimationValue)
        slideDownAnimation?.duration = BANNER_SLIDE_DURATION
        slideDownAnimation?.interpolator = AccelerateDecelerateInterpolator()

        slideDownAnimation?.setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Removing the touch listener first stops a new drag from starting on a banner
                // that is already leaving.
                rootLayout?.setOnTouchListener(null)

                translationYAnimation(
                    bannerTitle,
                    bannerTitleInitY,
                    ZERO_ALPHA,
                    BANNER_CONTENT_DELAY_ANIM_DURATION
                )
                translationYAnimation(
                    bannerMessage,
                    bannerMessageInitY,
                    ZERO_ALPHA,
                    BANNER_CONTENT_DELAY_ANIM_DURATION
                )
                translationYAnimation(
                    verticalBar,
                    verticalBarInitY,
                    ZERO_ALPHA,
                    BANNER_CONTENT_DELAY_ANIM_DURATION
                )
            }

            override fun onAnimationEnd(animation: Animator) {
                onBannerClosed()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

        slideDownAnimation?.start()
    }

    /**
     * Tracks one gesture at a time on the banner; a drag follows the finger only once two
     * successive move events agree on a direction.
     */
    internal class BannerOnTouchListener : View.OnTouchListener {
        private var downX = -1f
        private var prevX = -1f
        private var downY = -1f
        private var prevY = -1f
        private var viewInitY = -1f
        private var parentHeight = 0
        private var height = 0
        private var width = 0
        /**
         * swipeDirection holds one of these two values, or 0 before any direction has been
         * measured.
         */
        private val DIRECTION_VERTICAL = -1
        private val DIRECTION_HORIZONTAL = 1
        private var swipeDirection = 0
        /**
         * Stays false until parseAndUpdateDirection sees the same direction twice in a row; until
         * then, moves only classify and the view does not move.
         */
        private var repeatedDirection = false
        private val COMPLETED_SWIPE_RIGHT = 1
        private val COMPLETED_SWIPE_LEFT = 0

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            if (v == null || event == null) {
                return false
            }

            // no multi-touch support
            if (event.pointerCount > 1) {
                return false
            }

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> return onActionDown(v, event.rawX, event.rawY)
                MotionEvent.ACTION_MOVE -> return onActionMove(v, event.rawX, event.rawY)
                MotionEvent.ACTION_UP -> return onActionUp(v)
                MotionEvent.ACTION_CANCEL -> return onActionUp(v)
                else -> return false
            }
        }

        /**
         * Returns true so that the move and up events of this gesture are delivered here as well.
         */
        private fun onActionDown(view: View, rawX: Float, rawY: Float): Boolean {
            width = view.width
            downX = rawX
            prevX = downX

            height = view.height
            downY = rawY
            prevY = downY

            val parent = view.parent as View
            parentHeight = parent.height
            // The same resting Y that the slide-up targets; e.g. parent 2000 and banner 200 give
            // 1800.
            viewInitY = (parentHeight - height).toFloat()

            // With the timer removed, the banner cannot auto-hide during a drag.
            if (view is BottomNotificationBanner) {
                view.bannerBeingDragged = true
                view.bannerTimer.removeCallbacks(view.autoHideBannerCallBack)
            }

            val parent1 = view.parent
            // Frees the bottom edge again so the drag can move the view by y.
            if (parent1 is ConstraintLayout) {
                val set = ConstraintSet()
                set.clone(parent1)
                set.clear(view.id, ConstraintSet.BOTTOM)
                set.applyTo(parent1)
            }

            // consuming touch-down
            return true
        }

        private fun onActionMove(view: View, rawX: Float, rawY: Float): Boolean {
            // Both deltas are measured from touch-down, not from the last event: a finger moved
            // right gives a negative deltaX, and a finger moved down gives a negative deltaY.
            val deltaX = downX - rawX
            val deltaY = downY - rawY

            // no direction - yet
            if (!repeatedDirection) {
                parseAndUpdateDirection(Math.abs(deltaY), Math.abs(deltaX))
                // branching on HORIZONTAL
            } else if (swipeDirection == DIRECTION_HORIZONTAL) {
                // translationX equals rawX - downX, so the banner follows the finger sideways.
                view.animate().translationX(-deltaX).setDuration(0).start()
                // branching on VERTICAL
            } else if (swipeDirection == DIRECTION_VERTICAL) {
                // Dragging the banner down
                if (deltaY < 0) {
                    // Example: resting Y 1800 and the finger 150 px below its start place the
                    // banner at 1950.
                    view.animate().y(viewInitY - deltaY).setDuration(0).start()
                }

                // upward swipe - ignore it
            }
            return true
        }

        /**
         * Example: width 900 gives a side threshold of 300, so a translationX of -350 counts as a
         * left swipe; parent 2000 and banner 200 give a vertical threshold of 1900, so y 1950
         * dismisses.
         */
        private fun onActionUp(view: View): Boolean {
            if (view is BottomNotificationBanner) {
                view.bannerBeingDragged = false
            }

            // swipe left if translation is more than width / 3 ( COMPLETED_SWIPE_LEFT )
            // swipe right if translation is more than width / 3 ( COMPLETED_SWIPE_RIGHT )

            val touchThreshold = (width / 3)
            // Integer division: a height of 201 halves to 100.
            val verticalSwipeThreshold = parentHeight - height / 2

            // The sideways offset is checked first, so it wins over a downward drag; an offset
            // exactly equal to the threshold does not count.
            if (view.translationX < -touchThreshold) {
                onValidSwipeAway(view, COMPLETED_SWIPE_LEFT)
            } else if (view.translationX > touchThreshold) {
                onValidSwipeAway(view, COMPLETED_SWIPE_RIGHT)
            } else if (view.y > verticalSwipeThreshold) {
                onValidVerticalSwipe(view)
            } else {
                onResetSwipe(view)
            }

            // Clears direction state so the next gesture starts classifying from scratch.
            repeatedDirection = false
            swipeDirection = 0

            return false
        }

        /**
         * Moves the banner off by its full width in 300 ms, left or right, fades the content, and
         * closes the banner when the move ends.
         */
        private fun onValidSwipeAway(view: View, direction: Int) {
            view.animate()
                .translationX(if (direction == COMPLETED_SWIPE_LEFT) (-width).toFloat() else (width).toFloat())
                .setDuration(SWIPE_ANIM_DURATION)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        if (view is BottomNotificationBanner) {
                            view.rootLayout?.setOnTouchListener(null)

                            view.translationYAnimation(
                                view.bannerTitle,
                                view.bannerTitleInitY,
                                ZERO_ALPHA,
                                BANNER_CONTENT_DELAY_ANIM_DURATION
                            )
                            view.translationYAnimation(
                                view.bannerMessage,
                                view.bannerMessageInitY,
                                ZERO_ALPHA,
                                BANNER_CONTENT_DELAY_ANIM_DURATION
                            )
                            view.translationYAnimation(
                                view.verticalBar,
                                view.verticalBarInitY,
                                ZERO_ALPHA,
                                BANNER_CONTENT_DELAY_ANIM_DURATION
                            )
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (view is BottomNotificationBanner) {
                            view.onBannerClosed()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
                .start()
        }

        /**
         * Example: a first move with dx 5 and dy 1 sets horizontal, and a second with dx 9 and dy
         * 2 confirms it; equal diffs change nothing, and a change of direction only replaces the
         * candidate.
         */
        private fun parseAndUpdateDirection(verticalDiff: Float, horizontalDiff: Float) {
            if (horizontalDiff > verticalDiff) {
                if (swipeDirection == DIRECTION_HORIZONTAL) {
                    // this is repetition
                    repeatedDirection = true
                } else {
                    swipeDirection = DIRECTION_HORIZONTAL
                }
            } else if (horizontalDiff < verticalDiff) {
                if (swipeDirection == DIRECTION_VERTICAL) {
                    // this is repetition
                    repeatedDirection = true
                } else {
                    swipeDirection = DIRECTION_VERTICAL
                }
            }
        }

        /**
         * Sends the banner to the same off-screen Y as startHidingAnimation, but over 300 ms
         * instead of 700.
         */
        private fun onValidVerticalSwipe(view: View) {
            val translationYAnimationValue: Float =
                (parentHeight + BANNER_SLIDE_ADDITIONAL_DISTANCE).toFloat()

            view.animate().y(translationYAnimationValue).setDuration(SWIPE_ANIM_DURATION)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        if (view is BottomNotificationBanner) {
                            view.rootLayout?.setOnTouchListener(null)

                            view.translationYAnimation(
                                view.bannerTitle,
                                view.bannerTitleInitY,
                                ZERO_ALPHA,
                                BANNER_CONTENT_DELAY_ANIM_DURATION
                            )
                            view.translationYAnimation(
                                view.bannerMessage,
                                view.bannerMessageInitY,
                                ZERO_ALPHA,
                                BANNER_CONTENT_DELAY_ANIM_DURATION
                            )
                            view.translationYAnimation(
                                view.verticalBar,
                                view.verticalBarInitY,
                                ZERO_ALPHA,
                                BANNER_CONTENT_DELAY_ANIM_DURATION
                            )
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (view is BottomNotificationBanner) {
                            view.onBannerClosed()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
                .start()
        }

        /**
         * Returns the banner to x offset 0 and its resting Y over 300 ms, then restarts the timer.
         */
        private fun onResetSwipe(view: View) {
            view.animate().translationX(0f).y(viewInitY).setDuration(SWIPE_ANIM_DURATION)
                .withEndAction(object : Runnable {
                    override fun run() {
                        if (view is BottomNotificationBanner) {
                            // no timer without a current notification
                            val persistUntilDismissed = view.currentNotification?.persistUntilDismissed ?: true
                            if (!persistUntilDismissed)
                                // Always the default 5000 ms, not the duration originally passed
                                // to show().
                                view.bannerTimer.postDelayed(view.autoHideBannerCallBack, BANNER_DEFAULT_SHOWN_DURATION)
                        }
                    }

                })
                .start()
        }
    }

    /**
     * Animates the absolute y, not translationY, together with alpha; a null view does nothing.
     */
    internal fun translationYAnimation(
        view: View?,
        transY: Float,
        alphaValue: Float,
        durationValue: Long
    ) {
        view?.animate()?.y(transY)?.alpha(alphaValue)?.setDuration(durationValue)?.start()
    }

    private fun removeAllListenersOfAnimator(view: View?, currentY: Float) {
        // A zero-length move that also resets the start delay left over from the slide-up and
        // drops the update and end listeners, so the next animate() call on this view starts
        // clean.
        view?.animate()?.y(currentY)?.x(BANNER_DEFAULT_POSITION_X)?.setDuration(BANNER_ANIM_IMMEDIATELY_DURATION)
            ?.setStartDelay(BANNER_ANIM_IMMEDIATELY_DURATION)?.setUpdateListener(null)?.setListener(null)
            ?.start()
    }

    /**
     * There is no start() call; a ViewPropertyAnimator begins on its own on the next frame. The
     * move is instant, and the view is hidden while it happens.
     */
    private fun startResetPositionAnimation(toY: Float) {
        val slideDownAnimation = rootLayout?.animate()?.y(toY)?.x(BANNER_DEFAULT_POSITION_X)
        slideDownAnimation?.duration = BANNER_ANIM_IMMEDIATELY_DURATION
        slideDownAnimation?.setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Hides the whole view.
                rootLayout?.visibility = INVISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // Resets the banner state, as it is now hidden.
                bannerReadyToShow = false
                bannerShowing = false

                // re-anchor the banner to the parent's bottom, left and right
                val parent0 = parent
                if (parent0 is ConstraintLayout) {
                    val set = ConstraintSet()
                    set.clone(parent0)
                    set.connect(
                        id, ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
                    )
                    set.connect(
                        id, ConstraintSet.LEFT,
                        ConstraintSet.PARENT_ID, ConstraintSet.LEFT
                    )
                    set.connect(
                        id, ConstraintSet.RIGHT,
                        ConstraintSet.PARENT_ID, ConstraintSet.RIGHT
                    )
                    set.applyTo(parent0)
                }

                // GONE only after the constraints are restored, so the next show() starts from the
                // anchored layout.
                rootLayout?.visibility = GONE

                onShowListener?.onBannerHide(currentNotification)

                // pick up queued notifications if present
                val queue = notificationQueueAtomicRef.get()
                if (queue.size > 0) {
                    // Only pick up new notification banner if not duplicating
                    if (currentNotification != queue.last) {
                        currentNotification = notificationQueueAtomicRef.get().removeFirst()
                        currentNotification?.let {
                            // show() runs inside this callback and sets the flags again; its
                            // animation waits for the next layout pass.
                            show(it, BANNER_DEFAULT_SHOWN_DURATION)
                        }
                    }
                }

                // Drops this reset listener from the view's animator before the next show uses it.
                removeAllListenersOfAnimator(rootLayout, toY)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }

    /**
     * The common end of the hide and both swipe dismissals: it cancels the timer so it cannot fire
     * during the reset, then resets at the resting Y, e.g. 2000 - 200 = 1800.
     */
    internal fun onBannerClosed() {
        bannerTimer.removeCallbacks(autoHideBannerCallBack)
        val currentRootHorizontalBarLayoutHeight = rootLayout?.height ?: 0
        val parentView = parent as View
        val toY = (parentView.height.minus(currentRootHorizontalBarLayoutHeight)).toFloat()
        startResetPositionAnimation(toY)
    }

    /**
     * onBannerShow fires when show() sets up a banner; onBannerHide fires after the reset and
     * before any queued notification is shown. Both receive currentNotification.
     */
    interface BannerOnShowListener {
        fun onBannerShow(notification: BottomNotificationData?)
        fun onBannerHide(notification: BottomNotificationData?)
    }

    /**
     * The setters are private, so these values are fixed for callers; the distances are in pixels
     * because they are fed to View.y.
     */
    companion object {
        val TAG = "BottomNotificationBanner"
        var FULL_ALPHA: Float = 1f
            private set
        var VERTICAL_BAR_RED_ALPHA: Float = 1f
            private set
        var VERTICAL_BAR_BLUE_ALPHA: Float = 0.35f
            private set
        var TITLE_ALPHA: Float = 0.65f
            private set
        var BANNER_SLIDE_DURATION = 700L
            private set
        var BANNER_SLIDE_UP_START_DELAY = 200L
            private set
        var BANNER_SLIDE_ADDITIONAL_DISTANCE: Float = 1000f
            private set
        var BANNER_CONTENT_DELAY_ANIM_DURATION = 500L
            private set
        var BANNER_SHOWING_DELAYED_TRANSLATION: Float = 12f
            private set
        var BANNER_PRE_SHOWING_DELAYED_TRANSLATION: Float = 24f
            private set
        var BANNER_DEFAULT_SHOWN_DURATION = 5000L
            private set
        var SWIPE_ANIM_DURATION = 300L
            private set
        val BANNER_ANIM_IMMEDIATELY_DURATION = 0L
        val BANNER_DEFAULT_POSITION_X = 0f
        val ZERO_ALPHA = 0f
    }
}
