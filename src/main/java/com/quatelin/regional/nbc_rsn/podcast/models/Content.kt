/*
 * Gson model of one episode, also Parcelable, so it can be passed through an Android Parcel
 * together with its nested Media.
 */
package com.quatelin.regional.nbc_rsn.podcast.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    @SerializedName("cover_image")
    val coverImageUrl: String,
    @SerializedName("duration")
    val duration: Double,
    @SerializedName("episode_description_plain")
    val description: String,
    @SerializedName("episode_title")
    val episodeTitle: String,
    @SerializedName("episode_id")
    val episodeId: String,
    @SerializedName("episode_share_url")
    val episodeShareUrl: String,
    @SerializedName("media")
    val media: Media
) : Parcelable
