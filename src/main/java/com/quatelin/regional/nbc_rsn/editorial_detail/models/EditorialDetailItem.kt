package com.quatelin.regional.nbc_rsn.editorial_detail.models

import com.google.gson.annotations.SerializedName
import com.quatelin.regional.nbc_rsn.common.MediaSource

/**
 * One component of an article: its type (with a variation) picks the row, and the row reads the
 * fields of its kind.
 */
data class EditorialDetailItem(
    var componentType: String? = null,
    var variation: String? = null,
    var bodyText: String = "",
    @SerializedName("displayHeroText")
    var heroText: String? = null,
    var author: String? = null,
    var publishedDate: String? = null,
    var publishedTime: String? = null,
    var componentAssetUrl: String? = null,
    var vodThumbImage: String? = null,
    var mediaSource: MediaSource? = null,
    var youtubeId: String? = null,
    var instagramId: String? = null,
    var imageCaption: String? = null,
    var imageSource: String? = null
)
