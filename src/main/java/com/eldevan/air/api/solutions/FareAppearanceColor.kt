/*
 * Lists the button colors a fare can show, each named member matching the exact JSON string given
 * in its SerializedName.
 */
package com.eldevan.air.api.solutions

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class FareAppearanceColor : SafeEnum {

    @SerializedName("Regular")
    Regular,

    @SerializedName("HopperRefundable")
    HopperRefundable,

    @SafeEnum.UnknownMember
    Unknown
}
