/*
 * Names the styles a Gson-read payload may give, and SerializedName binds each constant to its
 * wire string.
 */
package com.eldevan.growth.common.api

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class Style : SafeEnum {

    @SerializedName("light")
    Light,

    @SerializedName("solid")
    Solid,

    @SerializedName("solidBordered")
    SolidBordered,

    @SerializedName("solidContrast")
    SolidContrast,

    @SerializedName("solidLargeContrast")
    SolidLargeContrast,

    @SerializedName("pill")
    Pill,

    @SerializedName("largeSolidPill")
    LargeSolidPill,

    /**
     * SafeEnum's UnknownMember marker designates this member, and unlike the others it has no wire
     * string.
     */
    @SafeEnum.UnknownMember
    Unknown;
}
