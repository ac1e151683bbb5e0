/*
 * Gson and Parcelize model for one page of episode metadata, with JSON "meta" filling
 * pagingDetails.
 */
package com.quatelin.regional.nbc_rsn.podcast.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
data class PodcastFeedMetadata(
    val episodes: ArrayList<EpisodeMetadata>,
    @SerializedName("meta")
    val pagingDetails: PagingDetails
) : Parcelable
