package com.quatelin.regional.nbc_rsn.common

/**
 * Holds a starting timestamp string and its ordered timeline markers.
 */
data class Highlight(
        val initialTimestamp: String,
        val timelineMarkers: List<TimelineMarker>
)
