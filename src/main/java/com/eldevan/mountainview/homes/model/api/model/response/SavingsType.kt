/*
 * Lists the saving kinds accepted from JSON, matched to the exact SerializedName strings.
 */
package com.eldevan.mountainview.homes.model.api.model.response

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class SavingsType : SafeEnum {
    @SerializedName("Voucher") Voucher,
    @SerializedName("CarrotCash") CarrotCash,
    /**
     * Unknown has no SerializedName, so no incoming string matches it directly.
     */
    @SafeEnum.UnknownMember Unknown
}
