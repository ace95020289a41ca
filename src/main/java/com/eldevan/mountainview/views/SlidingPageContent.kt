/*
 * Holds one page's paragraph, title, optional button text and optional image resource. Gson reads
 * these under the SerializedName keys, and the same fields are written to and read back from a
 * Parcel. The private properties are exposed through plain getter functions.
 */
package com.eldevan.mountainview.views

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SlidingPageContent(@SerializedName("paragraph") private val paragraph: String, @SerializedName("title") private val title: String, @SerializedName("buttonText") private val buttonText: String?, @SerializedName("imageRes") private val imageRes: Int?) : Parcelable {
    fun paragraph(): String {
        return paragraph
    }

    fun title(): String {
        return title
    }

    fun buttonText(): String? {
        return buttonText
    }

    fun imageRes(): Int? {
        return imageRes
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in declaration order. Because a Parcel int cannot hold null, the nullable
     * image resource is preceded by a marker: 0 for null, or 1 followed by the value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paragraph)
        dest.writeString(title)
        dest.writeString(buttonText)
        if (imageRes == null) {
            dest.writeInt(IMAGE_RES_NULL)
        } else {
            dest.writeInt(IMAGE_RES_NOT_NULL)
            dest.writeInt(imageRes)
        }
    }

    companion object CREATOR : Parcelable.Creator<SlidingPageContent> {
        private val IMAGE_RES_NULL = 0
        private val IMAGE_RES_NOT_NULL = 1

        override fun createFromParcel(parcel: Parcel): SlidingPageContent {
            return SlidingPageContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SlidingPageContent?> {
            return arrayOfNulls(size)
        }
    }

}
