/*
 * Gson maps the JSON strings MoveToQueue and ReferToAirline to their members, and Unknown carries
 * the SafeEnum unknown-member marker instead of a serialized name.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class DenyFlow : SafeEnum {

    @SerializedName("MoveToQueue")
    MoveToQueue,

    @SerializedName("ReferToAirline")
    ReferToAirline,

    @SafeEnum.UnknownMember
    Unknown
}
