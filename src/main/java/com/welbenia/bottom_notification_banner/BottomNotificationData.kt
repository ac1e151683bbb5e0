package com.welbenia.bottom_notification_banner

import android.view.View

/**
 * One banner message. Equal values are one notification: the banner's queue drops repeats.
 */
data class BottomNotificationData(
    val title: String?,
    val message: String?,
    val isBlue: Boolean = false,
    val callback: View.OnClickListener? = null,
    val persistUntilDismissed: Boolean = false
)
