/*
 * Holds a token together with the tokenized URL and the source URL of a stream.
 */
package com.quatelin.leapsdk.authentication.common.tgs

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NBCTokenServiceTokenizedResponse(val token: String,
                                            val tokenizedUrl: String,
                                            val sourceUrl: String) : Parcelable
