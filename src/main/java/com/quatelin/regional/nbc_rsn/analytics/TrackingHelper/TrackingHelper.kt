package com.quatelin.regional.nbc_rsn.analytics.TrackingHelper

import android.app.Activity
import com.comscore.Analytics

/**
 * Reports screens and the app's time in the foreground to comScore.
 */
object TrackingHelper {

    /**
     * Sends one view event labelled with the page's fields. A screen without page info sends
     * nothing.
     */
    fun trackPageEvent(pageInfo: PageInfo?) {
        pageInfo ?: return
        Analytics.notifyViewEvent(linkedMapOf(
            "authenticated" to pageInfo.isAuthenticated.toString(),
            "region" to pageInfo.region,
            "category" to pageInfo.category,
            "subCategory" to pageInfo.subCategory,
            "contentType" to pageInfo.contentType,
            "title" to pageInfo.title,
            "showId" to pageInfo.showId,
            "seasonId" to pageInfo.seasonId,
            "league" to pageInfo.league,
            "slug" to pageInfo.slug,
            "newsId" to pageInfo.newsId,
            "parentSlug" to pageInfo.parentSlug,
            "parentNewsId" to pageInfo.parentNewsId
        ))
    }

    fun startLifecycleDataCollection(activity: Activity) {
        Analytics.notifyEnterForeground()
    }

    fun stopLifecycleDataCollection() {
        Analytics.notifyExitForeground()
    }
}
