/*
 * Gson reads this enum by the serialized names, which differ from the constants: "CarrotCash"
 * becomes CARROT_CASH.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class DiscountType : SafeEnum {
    @SerializedName("CarrotCash") CARROT_CASH,
    @SerializedName("HopperDiscount") HOPPER_DISCOUNT,
    @SafeEnum.UnknownMember UNKNOWN
}
