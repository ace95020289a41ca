/*
 * Gson-mapped icon kind for VIP benefits; four JSON strings map to members, while UNKNOWN has no
 * serialized name and carries SafeEnum.UnknownMember.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class VipBenefitIconType : SafeEnum {
    @SerializedName("Check") CHECK,
    @SerializedName("Unavailable") UNAVAILABLE,
    @SerializedName("Info") INFO,
    @SerializedName("Money") MONEY,
    @SafeEnum.UnknownMember UNKNOWN
}
