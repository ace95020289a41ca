/*
 * Lists how precise a lodging location is, binding the JSON strings Approximate and Exact to
 * constants. UNKNOWN carries the SafeEnum unknown-member marker.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class AppLodgingLocationType : SafeEnum {
    @SerializedName("Approximate")
    APPROXIMATE,
    @SerializedName("Exact")
    EXACT,
    @SafeEnum.UnknownMember
    UNKNOWN
}
