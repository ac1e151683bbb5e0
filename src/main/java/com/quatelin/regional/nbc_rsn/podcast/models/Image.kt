/*
 * Gson model that wraps an ImageData and exposes only its url.
 */
package com.quatelin.regional.nbc_rsn.podcast.models

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("image")
    private val image: ImageData
) {
    val imageUrl: String
        get() = image.url
}
