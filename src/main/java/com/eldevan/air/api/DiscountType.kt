/*
 * Lists discount kinds from JSON, and only Unknown carries SafeEnum.UnknownMember and has no
 * SerializedName.
 */
package com.eldevan.air.api

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class DiscountType : SafeEnum {
    @SerializedName("CarrotCash")
    CarrotCash,

    @SerializedName("PriceFreeze")
    PriceFreeze,

    @SafeEnum.UnknownMember
    Unknown
}
