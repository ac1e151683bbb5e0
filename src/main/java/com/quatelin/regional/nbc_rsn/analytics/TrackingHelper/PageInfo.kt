package com.quatelin.regional.nbc_rsn.analytics.TrackingHelper

/**
 * What a screen reports to analytics when it is shown.
 */
data class PageInfo(
    val isAuthenticated: Boolean,
    val region: String,
    val category: String,
    val subCategory: String,
    val contentType: String,
    val title: String,
    val showId: String,
    val seasonId: String,
    val league: String,
    val slug: String,
    val newsId: String,
    val parentSlug: String,
    val parentNewsId: String
)
