/*
 * Maps the property kind string to HOME or HOTEL. Names match case-sensitively, so HOTEL needs
 * lowercase "hotel" while HOME needs "Home".
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.api.SafeEnum.UnknownMember

enum class PropertyKind : SafeEnum {
    @SerializedName("Home")
    HOME,
    @SerializedName("hotel")
    HOTEL,
    @UnknownMember Unknown
}
