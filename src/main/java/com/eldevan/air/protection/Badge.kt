/*
 * Holds a server-supplied badge with its text, color and optional style, and writes it to and
 * reads it from an Android Parcel by hand. The reader has to consume fields in exactly the order
 * writeToParcel wrote them. The nullable style is guarded by an int flag.
 */
package com.eldevan.air.protection

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

data class Badge(
    @SerializedName("text")
    val text: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("style")
    val style: Style?,
) : Parcelable {

    /**
     * Unrecognized style strings from JSON fall back to Unknown through the SafeEnum marker below.
     */
    enum class Style : SafeEnum {
        @SerializedName("light")
        Light,

        @SerializedName("solid")
        Solid,

        @SerializedName("solidBordered")
        SolidBordered,

        @SerializedName("solidContrast")
        SolidContrast,

        @SerializedName("solidLargeContrast")
        SolidLargeContrast,

        @SerializedName("pill")
        Pill,

        @SerializedName("inlineImage")
        InlineImage,

        @SafeEnum.UnknownMember
        Unknown
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(color)

        // The Kotlin enum name, such as "SolidBordered", is written here rather than its JSON
        // name, so that Style.valueOf can read it back. A null style writes only 0, while any
        // other style writes 1 followed by the name.
        val styleName = style?.name
        if (styleName == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(styleName)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Badge> {
        /**
         * Reads text, color, the presence flag and then the optional style name, mirroring
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = Badge(
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Style.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<Badge?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Badge> = Creator()
    }
}
