/*
 * Pairs a region code with its type, serialized by Parceler in bean mode; Gson maps "airport" and
 * "city" to the enum members, and Unknown carries the SafeEnum.UnknownMember annotation.
 */
package com.eldevan.mountainview.hotels.models

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.models.SafeEnum
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(value = Parcel.Serialization.BEAN)
data class AirportRegion @ParcelConstructor constructor(val code: String, val regionType: RegionType) {

    enum class RegionType : SafeEnum {
        @SerializedName("airport") Airport,
        @SerializedName("city") City,
        @SafeEnum.UnknownMember Unknown
    }
}
