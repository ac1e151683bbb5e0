/*
 * Parcelable Gson model of an episode's id, release time and title.
 */
package com.quatelin.regional.nbc_rsn.podcast.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * released_at stays an unparsed String and keeps its JSON key as its name.
 */
@Parcelize
data class EpisodeMetadata(
        @SerializedName("id")
    val id: String,
    @SerializedName("released_at")
    val released_at: String,
    @SerializedName("title")
    val title: String
) : Parcelable
