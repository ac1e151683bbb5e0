/*
 * Holds four push-notification tag strings, each defaulting to an empty string. They are written
 * to and read from a Parcel in declared order: breaking news, team news, game start, then final
 * score.
 */
package com.quatelin.regional.nbc_rsn.common

import android.os.Parcel
import android.os.Parcelable

data class PushNotificationTags(
    val breakingNewsTag: String = "",
    val teamNewsTag: String = "",
    val teamGameStartTag: String = "",
    val teamFinalScoreTag: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(this@PushNotificationTags.breakingNewsTag)
        writeString(this@PushNotificationTags.teamNewsTag)
        writeString(this@PushNotificationTags.teamGameStartTag)
        writeString(this@PushNotificationTags.teamFinalScoreTag)
    }

    companion object CREATOR : Parcelable.Creator<PushNotificationTags> {
        override fun createFromParcel(dest: Parcel): PushNotificationTags {
            // Reads the tags back in the order they were written. Because of the !! on each read,
            // a null string in the parcel throws instead of falling back to the empty default.
            return PushNotificationTags(
                dest.readString()!!,
                dest.readString()!!,
                dest.readString()!!,
                dest.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PushNotificationTags?> = arrayOfNulls(size)
    }
}
