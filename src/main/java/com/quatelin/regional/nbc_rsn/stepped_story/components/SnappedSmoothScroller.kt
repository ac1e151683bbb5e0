/*
 * Smooth scroller whose vertical snap preference aligns the target view's top with the start of
 * the list.
 */
package com.quatelin.regional.nbc_rsn.stepped_story.components

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

internal class SnappedSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
