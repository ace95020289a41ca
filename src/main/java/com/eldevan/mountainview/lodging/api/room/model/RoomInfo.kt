/*
 * Describes one room as Gson maps it from JSON, with occupancy limits, beds, amenities, floor size
 * and media; @Parcelize generates its Parcel reading and writing.
 */
package com.eldevan.mountainview.lodging.api.room.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.mountainview.lodging.api.lodging.model.AmenityStatus
import com.eldevan.mountainview.lodging.api.lodging.model.AppRoomAmenityStatus
import com.eldevan.mountainview.lodging.api.lodging.model.Asset
import kotlinx.parcelize.Parcelize

/**
 * Parcelize compiles only if every property type, including BedTypeList, Asset and both amenity
 * element types, is one it can write to a Parcel.
 */
@Parcelize
data class RoomInfo(
        @SerializedName("roomId")
        val roomId: String,
        @SerializedName("name")
        val name: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("maxAdults")
        val maxAdults: Int?,
        @SerializedName("maxChildren")
        val maxChildren: Int?,
        @SerializedName("beds")
        val beds: BedTypeList,
        @SerializedName("amenities")
        val amenities: List<AmenityStatus>,
        @SerializedName("roomAmenities")
        val roomAmenities: List<AppRoomAmenityStatus>?,
        @SerializedName("sizeSqFt")
        val sizeSqFt: Int?,
        @SerializedName("media")
        val media: List<Asset>,
        @SerializedName("mediaType")
        val mediaType: MediaType?
) : Parcelable{

    /**
     * Gson picks each constant by the name in its SerializedName.
     */
    enum class MediaType : SafeEnum {
        @SerializedName("ComparableRoom")
        ComparableRoom,
        @SerializedName("ExactRoom")
        ExactRoom,
        @SerializedName("HotelMedia")
        HotelMedia,

        /**
         * Unknown has no SerializedName, so Gson matches it only by its own name.
         */
        @SafeEnum.UnknownMember
        Unknown
    }
}
