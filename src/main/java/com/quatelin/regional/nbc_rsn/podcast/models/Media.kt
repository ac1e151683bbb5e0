/*
 * Parcelable wrapper for the mp3 object nested under an episode's media key.
 */
package com.quatelin.regional.nbc_rsn.podcast.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Media(
    @SerializedName("mp3")
    val mp3: Mp3
) : Parcelable
