/*
 * Holds a nullable title and stream URL, each defaulting to empty.
 */
package com.quatelin.regional.nbc_rsn.stepped_story.components

data class MediaSource(
    val  title: String? = "",
    val  streamUrl: String? = ""
)
