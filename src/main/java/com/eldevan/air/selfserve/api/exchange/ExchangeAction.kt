/*
 * Four exchange actions map from capitalized JSON strings to upper-case constants; Unknown is the
 * SafeEnum-tagged extra member.
 */
package com.eldevan.air.selfserve.api.exchange

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class ExchangeAction : SafeEnum {

    @SerializedName("Change")
    CHANGE,

    @SerializedName("Keep")
    KEEP,

    @SerializedName("Add")
    ADD,

    @SerializedName("Remove")
    REMOVE,

    @SafeEnum.UnknownMember
    Unknown,
}
