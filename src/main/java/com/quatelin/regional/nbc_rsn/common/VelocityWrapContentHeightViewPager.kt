package com.quatelin.regional.nbc_rsn.common

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager

class VelocityWrapContentHeightViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // ViewPager adds its pages while it measures, so it measures first: the pages are then
        // there to be measured below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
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
        // The tallest page's height, if any; zero means no children, so the parent's spec is kept.
        if (maxHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // For example, a 400px tallest child gives an exact height of 400px.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY))
        }
    }
}
