/*
 * Flight roles matched to the JSON strings Missed and Return. Unknown is SafeEnum's unknown
 * member.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class AppMissedConnectionFlight : SafeEnum {

    @SerializedName("Missed")
    Missed,

    @SerializedName("Return")
    Return,

    @SafeEnum.UnknownMember
    Unknown,
}
