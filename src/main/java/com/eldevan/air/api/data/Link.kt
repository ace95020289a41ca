/*
 * Describes a categorized URL from the API: Gson fills kind, link and a nullable locale, and
 * Parcelize lets the object pass between Android components.
 */
package com.eldevan.air.api.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.api.SafeEnum.UnknownMember
import kotlinx.parcelize.Parcelize

@Parcelize
data class Link constructor(
    @SerializedName("kind") val kind: Link.Kind,
    @SerializedName("link") val link: String,
    @SerializedName("locale") val locale: String?
) : Parcelable {

    /**
     * Each constant is read from the identically spelled JSON string; Unknown has no JSON name and
     * is marked with UnknownMember instead.
     */
    enum class Kind : SafeEnum {
        @SerializedName("BaggageFees")
        BaggageFees,

        @SerializedName("ManageBooking")
        ManageBooking,

        @SerializedName("ShareScreenshot")
        ShareScreenshot,

        @SerializedName("PriceFreezeFinePrint")
        PriceFreezeFinePrint,

        @UnknownMember
        Unknown;
    }
}
