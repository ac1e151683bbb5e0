/*
 * Parcelable Gson model whose only field is the url from the mp3 object.
 */
package com.quatelin.regional.nbc_rsn.podcast.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Mp3(
    @SerializedName("url")
    val url: String
) : Parcelable
