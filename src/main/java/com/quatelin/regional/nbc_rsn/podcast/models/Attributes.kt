/*
 * Gson model that maps four string keys from the JSON onto Kotlin properties.
 */
package com.quatelin.regional.nbc_rsn.podcast.models

import com.google.gson.annotations.SerializedName

/**
 * description is read from description_plain and shareSlug from slug.
 */
data class Attributes(
    @SerializedName("cover_image_id")
    val coverImageId: String,
    @SerializedName("description_plain")
    val description: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("slug")
    val shareSlug: String
)
