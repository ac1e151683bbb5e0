package com.quatelin.regional.nbc_rsn.common

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager

class VelocityWrapContentHeightViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        children.forEach {
            // Each child is measured with an unspecified height so it reports its natural height
            // rather than the pager's.
            it.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = it.measuredHeight
            if (h > maxHeight) {
                maxHeight = h
            }
        }
        // Use three quarters of the tallest child's height, if any
        val displayHeight = maxHeight * 3 / 4
        // Zero means no children or a tallest child under 2px (1 * 3 / 4 = 0), so the parent's
        // spec is kept.
        if (displayHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // For example, a 400px tallest child gives an exact height of 300px.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(displayHeight, MeasureSpec.EXACTLY))
        }
    }
}
