/*
 * Holds a discount's display text and its type, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.eldevan.air.api.solutions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.DiscountType

data class DiscountSummary(
    @SerializedName("title")
    val title: String,

    @SerializedName("subtitle")
    val subtitle: String,

    @SerializedName("highlightedContent")
    val highlightedContent: String?,

    @SerializedName("type")
    val type: DiscountType
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(highlightedContent)
        // The enum is written by its name, and createFromParcel rebuilds it with valueOf, so both
        // ends must use the same DiscountType constant names.
        out.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiscountSummary> {
            // Fields are read back in the order writeToParcel wrote them. Only highlightedContent
            // may be null, because the other reads go through !! and throw on null.
            override fun createFromParcel(parcel: Parcel): DiscountSummary = DiscountSummary(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    DiscountType.valueOf(parcel.readString()!!))
            override fun newArray(size: Int): Array<DiscountSummary?> = arrayOfNulls(size)
        }
    }
}
