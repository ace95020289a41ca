/*
 * Protection kinds mapped by Gson from their exact serialized names, such as "Cfar" or "Delay";
 * Unknown has no serialized name and carries the SafeEnum UnknownMember marker instead.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class Kind : SafeEnum {

    @SerializedName(value = "Insurance")
    Insurance,
    @SerializedName(value = "Cfar")
    Cfar,
    @SerializedName(value = "MissedConnection")
    MissedConnection,
    @SerializedName(value = "CancelOrChange")
    CancelOrChange,
    @SerializedName(value = "Chfar")
    Chfar,
    @SerializedName(value = "Delay")
    Delay,
    @SerializedName(value = "Luggage")
    Luggage,

    @SafeEnum.UnknownMember
    Unknown,
}
