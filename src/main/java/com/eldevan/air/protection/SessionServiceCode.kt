/*
 * Lists session service codes by their serialized names, with Unknown annotated as the
 * SafeEnum.UnknownMember.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class SessionServiceCode : SafeEnum {

    @SerializedName("ExcessiveActivity")
    ExcessiveActivity,

    @SerializedName("Unauthorized")
    Unauthorized,

    @SafeEnum.UnknownMember
    Unknown,

    ;

}
