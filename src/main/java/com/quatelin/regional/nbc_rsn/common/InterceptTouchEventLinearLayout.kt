/*
 * LinearLayout whose onInterceptTouchEvent returns true for every event, so touch handling goes to
 * this layout's own onTouchEvent. The constructors only forward to the matching LinearLayout
 * constructors, and the four-argument one requires API 21.
 */
package com.quatelin.regional.nbc_rsn.common

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.annotation.RequiresApi

/**
 * A Linear Layout that intercepts every touch event so its children never receive it
 */
class InterceptTouchEventLinearLayout : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Because this is true from ACTION_DOWN onward, the framework sends the rest of each gesture
     * directly to this layout's onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

}
