/*
 * Parcelable Gson model of the paging counters that come with a list response.
 */
package com.quatelin.regional.nbc_rsn.podcast.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson does not run Kotlin defaults here, so if a counter key is missing, that Int stays 0.
 */
@Parcelize
data class PagingDetails(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("next_page")
    val nextPage: Int,
    @SerializedName("prev_page")
    val prevPage: Int,
    @SerializedName("total_pages")
    val totalPages: Int,
    @SerializedName("total_count")
    val totalCount: Int
) : Parcelable
