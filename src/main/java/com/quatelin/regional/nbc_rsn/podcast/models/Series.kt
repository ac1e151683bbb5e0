/*
 * Wraps a Gson-parsed series object nested under "data" and exposes its attribute fields.
 * Description cleanup matches PodcastEpisode but has no null fallback.
 */
package com.quatelin.regional.nbc_rsn.podcast.models

import com.google.gson.annotations.SerializedName

data class Series(@SerializedName("data")
                  private val data: Data) {

    fun getCoverImageId(): String {
        return data.attributes.coverImageId
    }

    fun getDescription(): String {
        return data.attributes.description
            .replace("\u00a0", " ", false)
            .replace("&nbsp;", " ", true)
            .replace("&amp;", "&", true)
    }

    fun getTitle(): String {
        return data.attributes.title
    }

    fun getShareUrl(): String {
        // A fixed base path is joined directly to the share slug, with no separator or encoding
        // added.
        return "https://art19.com/shows/".plus(data.attributes.shareSlug)
    }

}
