/*
 * Session validity as Gson reads it: "Valid", "Invalid", or the UNKNOWN member marked with
 * SafeEnum.UnknownMember.
 */
package com.eldevan.mountainview.lodging.api.booking.session.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class SessionServiceState : SafeEnum {
    @SerializedName("Valid")
    VALID,

    @SerializedName("Invalid")
    INVALID,

    @SafeEnum.UnknownMember
    UNKNOWN
}
