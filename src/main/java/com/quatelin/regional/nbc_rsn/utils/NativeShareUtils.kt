package com.quatelin.regional.nbc_rsn.utils

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.quatelin.regional.nbc_rsn.common.FeedComponent

/**
 * Shares a feed item through the system share sheet: its title and link as text.
 */
object NativeShareUtils {

    data class ShareInfo(
        val activity: Activity?,
        val feedComponent: FeedComponent?,
        val shareUrl: String?,
        val imageUrl: String?,
        val teamId: String?,
        val title: String?,
        val message: String?
    )

    /** Null without an activity or a link to share. */
    fun generateShareInfo(fragment: Fragment?, feedComponent: FeedComponent?, title: String?,
                          message: String?, teamId: String?): ShareInfo? {
        val activity = fragment?.activity ?: return null
        val shareUrl = feedComponent?.shareUrl?.takeIf { it.isNotBlank() } ?: return null
        return ShareInfo(activity, feedComponent, shareUrl, null, teamId, title, message)
    }

    fun share(shareInfo: ShareInfo?) {
        val activity = shareInfo?.activity ?: return
        val text = listOfNotNull(shareInfo.title, shareInfo.message, shareInfo.shareUrl)
            .filter { it.isNotBlank() }
            .joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, shareInfo.title)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        activity.startActivity(Intent.createChooser(intent, shareInfo.title))
    }
}
