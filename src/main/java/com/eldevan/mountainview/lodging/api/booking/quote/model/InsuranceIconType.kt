/*
 * Gson-mapped icon kind for insurance benefit rows, with two named JSON values.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class InsuranceIconType : SafeEnum {
    @SerializedName("Check")
    Check,
    @SerializedName("Unavailable")
    Unavailable,
    /**
     * Unknown has no SerializedName, so no JSON string names it; it is tagged
     * SafeEnum.UnknownMember instead.
     */
    @SafeEnum.UnknownMember
    Unknown
}
