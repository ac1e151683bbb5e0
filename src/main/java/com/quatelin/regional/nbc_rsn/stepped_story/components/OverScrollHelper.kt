/*
 * Callback contract whose methods take a vertical offset, step position or nothing, plus a getter
 * for the scroll parent's height.
 */
package com.quatelin.regional.nbc_rsn.stepped_story.components

interface OverScrollHelper {
    fun onTopOverScrolling(dy: Int)
    fun onTopOverScrollComplete(dy: Int)
    fun onBottomOverScrolling(dy: Int)
    fun onBottomOverScrollComplete(dy: Int)
    fun showOverScrollEffect(dy: Int)
    fun bounceBack()
    fun onStepChanged(position: Int)
    fun getScrollParentHeight(): Int
}
