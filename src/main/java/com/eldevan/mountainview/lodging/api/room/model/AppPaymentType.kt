/*
 * Maps the JSON strings "PayNow" and "PayLater" to constants for Gson; UNKNOWN carries the
 * SafeEnum unknown-member marker.
 */
package com.eldevan.mountainview.lodging.api.room.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class AppPaymentType : SafeEnum {
    @SerializedName("PayNow")
    PAY_NOW,

    @SerializedName("PayLater")
    PAY_LATER,

    @SafeEnum.UnknownMember
    UNKNOWN
}
