/*
 * Holds one timeline entry's relative time, description and title, and derives its epoch time from
 * the relative time through DateFormatUtils.
 */
package com.quatelin.regional.nbc_rsn.common

import com.quatelin.regional.nbc_rsn.utils.DateFormatUtils

data class TimelineMarker(
        val relativeTime: String = "",
        val description: String = "",
        val title: String = "",
        private var _epochTime: Long
) {
    // Derived from relativeTime on every read
    val epochTime: Long
        get() = DateFormatUtils.getEpochFromHHmmss(relativeTime)
}
