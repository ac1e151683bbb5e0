/*
 * Wraps a Gson-parsed Content payload and turns it into display-ready episode values and a
 * FeedComponent feed card. releasedDate must be assigned through its setter before getMillis,
 * getDateString, getTimeAgo or getFeedComponent run, since those read back the stored
 * second-precision string. mp3Url prefers an assigned value and otherwise falls back to the media
 * mp3 link inside content.
 */
package com.quatelin.regional.nbc_rsn.podcast.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quatelin.regional.nbc_rsn.common.FeedComponent
import com.quatelin.regional.nbc_rsn.utils.DateFormatUtils
import kotlinx.parcelize.Parcelize
import org.joda.time.format.DateTimeFormat
import kotlin.math.floor

@Parcelize
data class PodcastEpisode(
    @SerializedName("content")
    private val content: Content
) : Parcelable {

    // Incoming dates carry milliseconds and an offset; they are stored in second precision with a literal 'Z'.
    var releasedDate: String = ""
        set(dateString) {
            val dateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parseDateTime(dateString)
            field = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").print(dateTime)
        }

    fun getCoverImageUrl(): String {
        return content.coverImageUrl
    }

    fun getDuration(): Int {
        // Fractional seconds are dropped, so 125.9 becomes 125; every duration string below
        // derives from this whole-second value.
        return floor(content.duration).toInt()
    }

    fun getDescription(): String {
        // Null yields an empty string. &nbsp; is replaced before &amp;, so "&amp;nbsp;" ends as
        // "&nbsp;"; both matches ignore case.
        return content.description?.replace("\u00a0", " ", false)
            ?.replace("&nbsp;", " ", true)
            ?.replace("&amp;", "&", true)
            ?: ""
    }

    fun getEpisodeTitle(): String {
        return content.episodeTitle
    }

    fun getEpisodeId(): String {
        return content.episodeId
    }

    fun getEpisodeShareUrl(): String {
        return content.episodeShareUrl
    }

    var mp3Url: String = ""
        get() {
            // Any value that is blank or only whitespace counts as unset; the fallback yields an
            // empty string if media, mp3 or url is null.
            return field.ifBlank {
                content.media?.mp3?.url.orEmpty()
            }
        }

    fun getDurationString(): String {
        val stringBuilder = StringBuilder()

        // Hours appear only from one hour up; 3725 gives "1:" then 125 / 60 = 2 and 125 % 60 = 5,
        // so "1:02:05", while 125 gives "02:05".
        if (getDuration() >= 3600) {
            stringBuilder.append(getDuration() / 3600)
            stringBuilder.append(':')
        }

        return stringBuilder.append((getDuration() % 3600 / 60).toString().padStart(2, '0'))
            .append(':')
            .append((getDuration() % 60).toString().padStart(2, '0'))
            .toString()
    }

    fun getDurationMilliSec(): Float {
        // Uses the raw fractional duration rather than getDuration, so 125.9 becomes 125900.0.
        return (content.duration * 1000).toFloat()
    }

    fun getMillis(): Long {
        // Reparses with the exact pattern the releasedDate setter prints, so the two must stay in
        // step.
        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .parseDateTime(releasedDate).millis
    }

    fun getDateString(): String {
        val dateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .parseDateTime(releasedDate)
        return DateTimeFormat.forPattern("MM/dd/yyyy").print(dateTime)
    }

    fun getFeedComponent(): FeedComponent {
        // Every card field comes from this episode's getters; publishedDate holds relative time
        // text rather than a date.
        return FeedComponent(FeedComponent.Type.COMPONENT).apply {
            title = getEpisodeTitle()
            contentDuration = getDurationString()
            audioAssetUrl = mp3Url
            imageAssetUrl = getCoverImageUrl()
            publishedDate = getTimeAgo()
            componentId = "-1"
            episode = getEpisodeId()
            shareUrl = getEpisodeShareUrl()
            tag = "PODCAST"
            contentType = "podcast"
            cardType = "feed_standard"
        }
    }

    fun getTimeAgo(): String {
        return DateFormatUtils.getTimeAgoText(releasedDate)
    }

}
