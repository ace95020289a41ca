/*
 * Icon kinds matched to the JSON strings Check, Information and Unavailable. Unknown carries
 * SafeEnum's unknown-member marker.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class AppIconType : SafeEnum {

    @SerializedName("Check")
    Check,

    @SerializedName("Information")
    Information,

    @SerializedName("Unavailable")
    Unavailable,

    @SafeEnum.UnknownMember
    Unknown,
}
