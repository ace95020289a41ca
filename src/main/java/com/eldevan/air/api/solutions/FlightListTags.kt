/*
 * Models the restriction tags shown with a flight list as Gson-mapped, Parcelable data: each tag
 * carries display text, a type and a text colour given as red, green, blue and alpha integers.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import kotlinx.parcelize.Parcelize

/**
 * restrictionTags is nullable, so an absent list must be handled as well as an empty one.
 */
@Parcelize
data class FlightListTags(
    @SerializedName("restrictionTags")
    val restrictionTags: List<Tag>?,
) : Parcelable {

    @Parcelize
    data class Tag(
        @SerializedName("text")
        val text: String,
        @SerializedName("type")
        val type: TagType,
        @SerializedName("textColor")
        val textColor: TagColor,
    ) : Parcelable

    @Parcelize
    data class TagColor(
        @SerializedName("red")
        val red: Int,
        @SerializedName("green")
        val green: Int,
        @SerializedName("blue")
        val blue: Int,
        @SerializedName("alpha")
        val alpha: Int,
    ) : Parcelable

    /**
     * Each SerializedName matches the spelling of its own constant.
     */
    enum class TagType : SafeEnum {
        @SerializedName("ZeroDollarsChanges")
        ZeroDollarsChanges,

        @SerializedName("AlgoMerchBestRefundable")
        AlgoMerchBestRefundable,

        @SafeEnum.UnknownMember
        Unknown
    }

}
