/*
 * Describes one media asset read from Gson JSON: its url, an optional category and an optional
 * media type. The three is- helpers each compare the media type with one MediaAssetType constant,
 * and Category lists the accepted category strings plus an Unknown member.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class Asset(
    @SerializedName("url")
    val url: String,
    @SerializedName("category")
    val category: Category?,
    @SerializedName("LodgingMediaAsset")
    val lodgingMediaAsset: MediaAssetType?
) : Parcelable {

    /**
     * Each check is a plain equality test, so a null lodgingMediaAsset makes all three return
     * false.
     */
    fun isNonResizableImage() =
        lodgingMediaAsset == MediaAssetType.NON_RESIZABLE_IMAGE

    fun isResizableImage() =
        lodgingMediaAsset == MediaAssetType.RESIZABLE_IMAGE

    fun isVideo() =
        lodgingMediaAsset == MediaAssetType.VIDEO

    enum class Category : SafeEnum {
        @SerializedName("Primary")
        Primary,

        @SerializedName("Lobby")
        Lobby,

        @SerializedName("GuestRoom")
        GuestRoom,

        @SerializedName("Pool")
        Pool,

        @SerializedName("Fitness")
        Fitness,

        @SerializedName("Spa")
        Spa,

        @SerializedName("SportsFacility")
        SportsFacility,

        @SerializedName("Amenity")
        Amenity,

        @SerializedName("Dining")
        Dining,

        @SerializedName("Bar")
        Bar,

        @SerializedName("Interior")
        Interior,

        @SerializedName("Exterior")
        Exterior,

        @SerializedName("View")
        View,

        @SerializedName("PointOfInterest")
        PointOfInterest,

        @SerializedName("Uncategorized")
        Uncategorized,

        /**
         * Unknown has no SerializedName but is marked with SafeEnum.UnknownMember instead, so no
         * JSON string names it directly.
         */
        @SafeEnum.UnknownMember
        Unknown
    }


}
