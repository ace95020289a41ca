/*
 * Maps the wire strings void, cfar, chfar and nonVoid to constants; Unknown has none and is the
 * SafeEnum unknown member.
 */
package com.eldevan.mountainview.models.routereport

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class SelfServeMethod : SafeEnum {
    @SerializedName("void")
    Void,

    @SerializedName("cfar")
    Cfar,

    @SerializedName("chfar")
    Chfar,

    @SerializedName("nonVoid")
    NonVoid,

    @SafeEnum.UnknownMember
    Unknown
}
