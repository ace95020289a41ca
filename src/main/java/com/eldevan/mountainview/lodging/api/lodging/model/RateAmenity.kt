/*
 * Reads rate amenity strings from JSON; only "BreakfastIncluded" has a constant, and UNKNOWN
 * carries the UnknownMember mark.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.api.SafeEnum.UnknownMember

enum class RateAmenity : SafeEnum {
    @SerializedName("BreakfastIncluded")
    BreakfastIncluded,
    @UnknownMember UNKNOWN
}
