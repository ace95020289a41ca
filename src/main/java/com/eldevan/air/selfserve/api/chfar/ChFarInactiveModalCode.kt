/*
 * Lists the inactive-modal codes, each bound to a JSON string, plus an Unknown member tagged for
 * SafeEnum.
 */
package com.eldevan.air.selfserve.api.chfar

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class ChFarInactiveModalCode : SafeEnum {

    @SerializedName("Expired")
    Expired,

    @SerializedName("VoidWindow")
    VoidWindow,

    @SafeEnum.UnknownMember
    Unknown,
}
