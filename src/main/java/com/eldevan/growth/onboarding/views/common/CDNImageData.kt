package com.eldevan.growth.onboarding.views.common

import android.os.Parcel
import android.os.Parcelable

/**
 * View-layer copy of a CDN image: the asset path, its optional aspect ratio and tint. It is written
 * to a parcel as asset, a presence flag with width and height, then tint; CREATOR reads the same
 * order.
 */
data class CDNImageData(
        val asset: String,
        val aspectRatio: AspectRatio? = null,
        val tint: String? = null) : Parcelable {

    data class AspectRatio(
            val width: Int,
            val height: Int)

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(asset)
        writeInt(if (aspectRatio != null) 1 else 0)
        aspectRatio?.let {
            writeInt(it.width)
            writeInt(it.height)
        }
        writeString(tint)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CDNImageData> {
            override fun createFromParcel(parcel: Parcel): CDNImageData = parcel.run {
                CDNImageData(
                        readString()!!,
                        if (readInt() == 1) AspectRatio(readInt(), readInt()) else null,
                        readString())
            }

            override fun newArray(size: Int): Array<CDNImageData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
