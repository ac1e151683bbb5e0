package com.quatelin.regional.nbc_rsn.stepped_story.components

import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Steps the story's list one step at a time. Inside a step the list follows the finger; a drag
 * past the step's edge is an over-scroll that [helper] shows. On release a long enough pull moves
 * to the next or previous step, or, before the first step or after the last, completes the
 * over-scroll; a shorter one bounces back.
 */
internal class SteppedTouchListener(private val helper: OverScrollHelper) : RecyclerView.OnItemTouchListener {

    private var state = ScrollState.NORMAL
    private var step = 0
    private var lastY = 0f
    /** How far the drag went past the step's edge: above 0 past its bottom, below 0 past its top. */
    private var overScroll = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = e.rawY
                state = ScrollState.NORMAL
            }
            MotionEvent.ACTION_MOVE -> return abs(e.rawY - lastY) > ViewConfiguration.get(rv.context).scaledTouchSlop
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val dy = (lastY - e.rawY).toInt()
                lastY -= dy
                drag(rv, dy)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> release(rv)
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    private fun drag(rv: RecyclerView, dy: Int) {
        val view = rv.layoutManager?.findViewByPosition(step) ?: return
        val height = helper.getScrollParentHeight()
        if (overScroll == 0) {
            val inside = dy.coerceIn(minOf(view.top, 0), maxOf(view.bottom - height, 0))
            rv.scrollBy(0, inside)
            overScroll = dy - inside
        } else {
            overScroll = if (overScroll > 0) maxOf(overScroll + dy, 0) else minOf(overScroll + dy, 0)
        }
        state = when {
            overScroll > 0 -> ScrollState.OVERSCROLL_BOTTOM
            overScroll < 0 -> ScrollState.OVERSCROLL_TOP
            dy > 0 && view.bottom <= height -> ScrollState.REACHED_BOTTOM
            dy < 0 && view.top >= 0 -> ScrollState.REACHED_TOP
            else -> ScrollState.NORMAL
        }
        if (state == ScrollState.OVERSCROLL_BOTTOM || state == ScrollState.OVERSCROLL_TOP) helper.showOverScrollEffect(overScroll)
        if (state == ScrollState.OVERSCROLL_TOP && step == 0) helper.onTopOverScrolling(-overScroll)
        if (state == ScrollState.OVERSCROLL_BOTTOM && step == lastStep(rv)) helper.onBottomOverScrolling(overScroll)
    }

    private fun release(rv: RecyclerView) {
        val far = abs(overScroll) >= helper.getScrollParentHeight() / OVER_SCROLL_PART
        when {
            state == ScrollState.OVERSCROLL_BOTTOM && !far -> state = ScrollState.ANIMATE_BOUNCE_BOTTOM
            state == ScrollState.OVERSCROLL_TOP && !far -> state = ScrollState.ANIMATE_BOUNCE_TOP
            state == ScrollState.OVERSCROLL_BOTTOM && step < lastStep(rv) -> state = ScrollState.ANIMATE_NEXT
            state == ScrollState.OVERSCROLL_TOP && step > 0 -> state = ScrollState.ANIMATE_PREVIOUS
        }
        when (state) {
            ScrollState.ANIMATE_NEXT -> helper.onStepChanged(++step)
            ScrollState.ANIMATE_PREVIOUS -> helper.onStepChanged(--step)
            ScrollState.ANIMATE_BOUNCE_BOTTOM, ScrollState.ANIMATE_BOUNCE_TOP -> helper.bounceBack()
            ScrollState.OVERSCROLL_BOTTOM -> helper.onBottomOverScrollComplete(overScroll)
            ScrollState.OVERSCROLL_TOP -> helper.onTopOverScrollComplete(-overScroll)
            else -> {}
        }
        overScroll = 0
    }

    private fun lastStep(rv: RecyclerView) = (rv.adapter?.itemCount ?: 0) - 1

    companion object {
        /** A pull past a step's edge of this part of the list's height or more moves on; a shorter one bounces back. */
        private const val OVER_SCROLL_PART = 4
    }
}
