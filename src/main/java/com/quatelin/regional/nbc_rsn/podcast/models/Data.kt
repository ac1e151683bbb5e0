package com.quatelin.regional.nbc_rsn.podcast.models

import com.google.gson.annotations.SerializedName

/**
 * The "data" object of a series answer.
 */
data class Data(
    @SerializedName("attributes")
    val attributes: Attributes
)
