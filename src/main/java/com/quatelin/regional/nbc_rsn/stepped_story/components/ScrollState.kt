/*
 * Internal enum naming nine scroll phases, covering reached edges, overscroll and animated
 * transitions.
 */
package com.quatelin.regional.nbc_rsn.stepped_story.components

internal enum class ScrollState {
    NORMAL,
    REACHED_BOTTOM,
    REACHED_TOP,
    OVERSCROLL_BOTTOM,
    OVERSCROLL_TOP,
    ANIMATE_NEXT,
    ANIMATE_PREVIOUS,
    ANIMATE_BOUNCE_TOP,
    ANIMATE_BOUNCE_BOTTOM
}
