package com.quatelin.regional.nbc_rsn.podcast.models

import com.google.gson.annotations.SerializedName

/**
 * The "image" object of an image answer.
 */
data class ImageData(
    @SerializedName("url")
    val url: String
)
