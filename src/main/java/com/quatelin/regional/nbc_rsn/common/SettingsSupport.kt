/*
 * Holds three optional, mutable strings (a localizations key, an action and a url), all defaulting
 * to null. They are parcelled in declared order.
 */
package com.quatelin.regional.nbc_rsn.common

import android.os.Parcel
import android.os.Parcelable

data class SettingsSupport(
        var localizationsKey: String? = null,
        var action: String? = null,
        var url: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(this@SettingsSupport.localizationsKey)
        writeString(this@SettingsSupport.action)
        writeString(this@SettingsSupport.url)
    }

    companion object CREATOR : Parcelable.Creator<SettingsSupport> {
        /**
         * Unlike the other parcelables in this package, the reads here have no !!, so a null that
         * writeToParcel wrote comes back as null.
         */
        override fun createFromParcel(dest: Parcel): SettingsSupport {
            return SettingsSupport(
                dest.readString(),
                dest.readString(),
                dest.readString()
            )
        }

        override fun newArray(size: Int): Array<SettingsSupport?> = arrayOfNulls(size)
    }
}
