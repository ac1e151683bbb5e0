package com.quatelin.regional.nbc_rsn.utils

import android.app.Activity

object ActivityUtils {

    /** Colors the status bar; nothing happens without an activity. */
    fun setStatusBarColor(activity: Activity?, color: Int) {
        activity?.window?.statusBarColor = color
    }
}
