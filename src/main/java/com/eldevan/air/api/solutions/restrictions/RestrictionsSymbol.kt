/*
 * Lists the symbols a restriction can show, each mapped through @SerializedName to its JSON
 * string.
 */
package com.eldevan.air.api.solutions.restrictions

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.api.SafeEnum.UnknownMember

enum class RestrictionsSymbol : SafeEnum {
    /**
     * The JSON value "Unknown" maps to this member, which is separate from UnknownSymbol.
     */
    @SerializedName("Unknown")
    Unknown,
    @SerializedName("Unavailable")
    Unavailable,
    @SerializedName("Included")
    Included,
    @SerializedName("Purchasable")
    Purchasable,
    @SerializedName("ExtraPerk")
    ExtraPerk,

    @UnknownMember
    UnknownSymbol
}
