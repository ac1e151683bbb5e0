package com.quatelin.regional.nbc_rsn.utils

/**
 * First-time user experience flags, kept in preferences.
 */
object FtueUtil {

    private const val APP_FIRST_LAUNCH = "_isAppFirstLaunch"
    private const val DATA_MENU_FTUE_DONE = "_hasDoneDataMenuFtue"
    private const val DATA_MENU_MSG_SHOWN_AT = "_dataMenuFtueMsgShownAt"

    /** How long the data menu message must have been on screen before an action completes it. */
    private const val DATA_MENU_MSG_MIN_SHOWN_MS = 3000L

    /** True until the first team selection has been completed (the outro has run). */
    fun isAppFirstLaunch(): Boolean = PreferenceUtils.getBoolean(APP_FIRST_LAUNCH, true)

    fun setAppFirstLaunch(firstLaunch: Boolean) = PreferenceUtils.setBoolean(APP_FIRST_LAUNCH, firstLaunch)

    fun hasDoneDataMenuFtue(): Boolean = PreferenceUtils.getBoolean(DATA_MENU_FTUE_DONE, false)

    fun setHasDoneDataMenuFtue(done: Boolean) = PreferenceUtils.setBoolean(DATA_MENU_FTUE_DONE, done)

    /** Called by whatever shows the data menu message, when it appears. */
    fun setDataMenuMsgShown() = PreferenceUtils.setLong(DATA_MENU_MSG_SHOWN_AT, System.currentTimeMillis())

    fun isDataMenuMsgShownLongEnough(): Boolean {
        val shownAt = PreferenceUtils.getLong(DATA_MENU_MSG_SHOWN_AT, 0L)
        return shownAt > 0L && System.currentTimeMillis() - shownAt >= DATA_MENU_MSG_MIN_SHOWN_MS
    }
}
