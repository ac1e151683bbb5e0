/*
 * Holds one matchup detail entry that Gson fills from the JSON keys named in the SerializedName
 * annotations, and lets it be passed between Android components as a Parcelable. The parcel
 * constructor reads the values in exactly the order writeToParcel writes them: strings, string
 * lists, and a media source guarded by an int presence flag. The type and
 * bodyTextParagraphPosition properties are declared outside the primary constructor. They are not
 * parceled and take no part in equals, hashCode or copy, so an item rebuilt from a parcel comes
 * back as COMPONENT and FIRST.
 */
package com.quatelin.regional.nbc_rsn.matchup.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quatelin.regional.nbc_rsn.common.MediaSource

data class MatchupDetailItem(

    @SerializedName("componentType")
    var componentType: String? = null,

    @SerializedName("variation")
    var variation: String? = null,

    @SerializedName("itemAValue")
    var itemAValueList: List<String>? = null,

    @SerializedName("itemAImage")
    var itemAImageList: List<String>? = null,

    @SerializedName("itemAName")
    var itemANameList: List<String>? = null,

    @SerializedName("itemBValue")
    var itemBValueList: List<String>? = null,

    @SerializedName("itemBImage")
    var itemBImageList: List<String>? = null,

    @SerializedName("itemBName")
    var itemBNameList: List<String>? = null,

    @SerializedName("displayText")
    var displayText: String? = null,

    @SerializedName("displayBodyText")
    var bodyText: String? = null,

    @SerializedName("displayHeroText")
    var heroText: String? = null,

    @SerializedName("authorReference")
    var author: String? = null,

    @SerializedName("tags")
    var tag: String? = null,

    @SerializedName("publishedDate")
    var publishedDate: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("mediaSource")
    var mediaSource: MediaSource? = null,

    @SerializedName("label")
    var labelList: List<String>? = null,

    @SerializedName("comparisonType")
    var comparisonTypeList: List<String>? = null,

    @SerializedName("maxValue")
    var maxValueList: List<String>? = null,

    @SerializedName("averageLabel")
    var averageLabelList: List<String>? = null,

    @SerializedName("averageValue")
    var averageValueList: List<String>? = null
) : Parcelable {

    var type: Type = Type.COMPONENT
    var bodyTextParagraphPosition: BodyTextParagraphPosition = BodyTextParagraphPosition.FIRST

    // Builds an item whose JSON-backed fields are all null and sets only its row type, for example
    // an item that carries nothing but HEADER.
    constructor(type: Type) : this() {
        this.type = type
    }

    enum class Type {
        HEADER, COMPONENT, FOOTER
    }

    enum class BodyTextParagraphPosition {
        FIRST, REST
    }

    // The comparison ignores case, so "BodyText" and "BODYTEXT" both give true; a null
    // componentType gives false.
    fun isBodyTextType() : Boolean {
        return componentType.equals("bodytext", true)
    }

    // Each argument must match the position of the value written in writeToParcel, or later fields
    // will read shifted data. A list written as null comes back null from createStringArrayList.
    // The media source is read only when the preceding int is nonzero.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MediaSource.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList()) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(componentType)
        parcel.writeString(variation)
        parcel.writeStringList(itemAValueList)
        parcel.writeStringList(itemAImageList)
        parcel.writeStringList(itemANameList)
        parcel.writeStringList(itemBValueList)
        parcel.writeStringList(itemBImageList)
        parcel.writeStringList(itemBNameList)
        parcel.writeString(displayText)
        parcel.writeString(bodyText)
        parcel.writeString(heroText)
        parcel.writeString(author)
        parcel.writeString(tag)
        parcel.writeString(publishedDate)
        parcel.writeString(title)
        // Presence flag precedes the optional media source
        if (mediaSource != null) {
            parcel.writeInt(1)
            // The safe call is needed because mediaSource is a mutable property, so the null check
            // above does not smart-cast it.
            mediaSource?.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // These five lists come after the media source block, and the parcel constructor reads
        // them last in the same order.
        parcel.writeStringList(labelList)
        parcel.writeStringList(comparisonTypeList)
        parcel.writeStringList(maxValueList)
        parcel.writeStringList(averageLabelList)
        parcel.writeStringList(averageValueList)
    }

    override fun describeContents(): Int {
        // Zero means the contents hold no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchupDetailItem> {
        override fun createFromParcel(parcel: Parcel): MatchupDetailItem {
            return MatchupDetailItem(parcel)
        }

        override fun newArray(size: Int): Array<MatchupDetailItem?> {
            // Gives an empty slot for each element; Android fills them when it unmarshals a
            // MatchupDetailItem array.
            return arrayOfNulls(size)
        }
    }

}
