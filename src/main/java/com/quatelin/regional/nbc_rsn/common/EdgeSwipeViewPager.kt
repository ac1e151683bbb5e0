package com.quatelin.regional.nbc_rsn.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that turns pages only for a swipe that starts near its left or right edge, so the
 * page's own horizontal scrolling keeps the rest of the width.
 */
class EdgeSwipeViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /** The share of the width, at each side, where a swipe may turn the page. */
    var edgeFraction = 0.1f

    private var swipeFromEdge = false

    private fun startsAtEdge(ev: MotionEvent): Boolean {
        val edge = width * edgeFraction
        return ev.x <= edge || ev.x >= width - edge
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) swipeFromEdge = startsAtEdge(ev)
        return swipeFromEdge && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) swipeFromEdge = startsAtEdge(ev)
        return swipeFromEdge && super.onTouchEvent(ev)
    }
}
