/*
 * Consumes any RxJava event by opening the provider's external link with a view intent, first
 * marking the data menu FTUE done if its banner has shown long enough.
 */
package com.quatelin.regional.nbc_rsn.common

import android.content.Intent
import android.net.Uri
import com.quatelin.regional.nbc_rsn.urban_airship.NotificationsManagerKt
import com.quatelin.regional.nbc_rsn.utils.FtueUtil
import io.reactivex.functions.Consumer

class ViewHolderExternalLinkListener (private val linkProvider: ExternalLinkProvider,
                                      private val intentHelper: IntentHelper) : Consumer<Any?> {
    override fun accept(any: Any?) {
        // Opening a link while the data menu banner has been shown long enough completes that FTUE
        if (!FtueUtil.hasDoneDataMenuFtue() && NotificationsManagerKt.isFtueDataMenuBottomBannerShowing() && FtueUtil.isDataMenuMsgShownLongEnough()) {
            FtueUtil.setHasDoneDataMenuFtue(true)
        }

        // The emitted value is unused; the link is read again on each event.
        intentHelper.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkProvider.externalLink)))
    }

}
