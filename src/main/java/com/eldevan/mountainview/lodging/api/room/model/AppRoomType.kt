/*
 * Maps room-type strings from JSON to constants, with UNKNOWN carrying the SafeEnum unknown-member
 * marker.
 */
package com.eldevan.mountainview.lodging.api.room.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class AppRoomType : SafeEnum {
    @SerializedName("LivingRoom")
    LIVING_ROOM,

    @SerializedName("CommonArea")
    COMMON_AREA,

    /**
     * Gson matches names exactly, so only the lowercase "loft" maps to this constant.
     */
    @SerializedName("loft")
    LOFT,

    @SerializedName("Bedroom")
    BEDROOM,

    @SafeEnum.UnknownMember
    UNKNOWN
}
