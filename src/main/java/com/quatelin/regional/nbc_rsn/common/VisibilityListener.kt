package com.quatelin.regional.nbc_rsn.common

/**
 * A list row told when it comes into or goes out of view.
 */
interface VisibilityListener {
    fun setVisible(visible: Boolean)
}
