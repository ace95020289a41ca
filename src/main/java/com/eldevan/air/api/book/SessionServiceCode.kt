/*
 * Lists the codes an Invalid session state carries; Gson reads each from its SerializedName
 * string, and Unknown carries UnknownMember instead.
 */
package com.eldevan.air.api.book

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.api.SafeEnum.UnknownMember

enum class SessionServiceCode : SafeEnum {
    @SerializedName("excessiveActivity")
    ExcessiveActivity,

    @SerializedName("unauthorized")
    Unauthorized,

    @UnknownMember
    Unknown,
}
