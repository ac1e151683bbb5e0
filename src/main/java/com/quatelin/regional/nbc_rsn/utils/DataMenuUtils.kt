package com.quatelin.regional.nbc_rsn.utils

object DataMenuUtils {

    /** Whether the data menu is open; the data menu sets it, the podcast players read it. */
    @JvmField
    var DATA_MENU_IS_OPENED = false
}
