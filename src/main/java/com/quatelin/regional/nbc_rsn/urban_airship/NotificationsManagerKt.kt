package com.quatelin.regional.nbc_rsn.urban_airship

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.quatelin.regional.nbc_rsn.utils.FtueUtil
import com.welbenia.bottom_notification_banner.BottomNotificationBanner
import com.welbenia.bottom_notification_banner.BottomNotificationData

/**
 * In-app notifications: errors and first-run messages shown in the bottom banner of the activity
 * that is attached.
 */
object NotificationsManagerKt {

    private var banner: BottomNotificationBanner? = null
    private var ftueDataMenuNotification: BottomNotificationData? = null

    /**
     * Adds the bottom banner over the activity's content, above the FAB as the mini player is: it slides within a
     * holder that ends there, as the banner places itself at its parent's bottom. Notifications show there.
     */
    fun attach(activity: Activity) {
        banner = BottomNotificationBanner(activity).also {
            it.onShowListener = object : BottomNotificationBanner.BannerOnShowListener {
                // The data menu message's time on screen counts from when it comes up, not when it is queued.
                override fun onBannerShow(notification: BottomNotificationData?) {
                    if (notification == ftueDataMenuNotification) FtueUtil.setDataMenuMsgShown()
                }

                override fun onBannerHide(notification: BottomNotificationData?) = Unit
            }
            val holder = FrameLayout(activity).apply {
                addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
            }
            activity.findViewById<ViewGroup>(android.R.id.content)?.addView(holder,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    bottomMargin = (88 * activity.resources.displayMetrics.density).toInt()
                })
        }
    }

    fun detach(activity: Activity) {
        if (banner?.context == activity) banner = null
    }

    fun showPlaybackError(message: String) {
        show(R.string.playback_error_title, message.ifBlank { string(R.string.playback_error_message) })
    }

    /** The served localization's texts, or the bundled ones until it has arrived. */
    fun showCellularDataNotAllowError() {
        if (LocalizationManager.isInitialized()) LocalizationManager.CellularStreamError.let { show(it.Title, it.Message) }
        else show(R.string.cellular_data_not_allowed_title, string(R.string.cellular_data_not_allowed_message))
    }

    /** The data menu's first-run message while it is the one on screen. */
    fun isFtueDataMenuBottomBannerShowing(): Boolean = ftueDataMenuNotification != null &&
        banner?.isBannerShowing() == true && banner?.currentNotification == ftueDataMenuNotification

    /** The data menu's first-run message, until FtueUtil records it done; it stays until dismissed. */
    fun showFtueDataMenuBottomBanner() {
        if (FtueUtil.hasDoneDataMenuFtue() || !LocalizationManager.isInitialized()) return
        val ftue = LocalizationManager.FTUEDataMenu
        val notification = BottomNotificationData(ftue.Title, ftue.Message, isBlue = true, persistUntilDismissed = true)
        ftueDataMenuNotification = notification
        banner?.show(notification, BottomNotificationBanner.BANNER_DEFAULT_SHOWN_DURATION)
    }

    private fun string(id: Int): String = banner?.context?.getString(id) ?: ""

    private fun show(titleId: Int, message: String) = show(string(titleId), message)

    private fun show(title: String, message: String) {
        banner?.show(BottomNotificationData(title, message), BottomNotificationBanner.BANNER_DEFAULT_SHOWN_DURATION)
    }
}
