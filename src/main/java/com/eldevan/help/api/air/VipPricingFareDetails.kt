/*
 * Gson model pairing the basic-support row with the VIP-support row.
 */
package com.eldevan.help.api.air

import com.google.gson.annotations.SerializedName

data class VipPricingFareDetails(
    @SerializedName("basicSupport")
    val basicSupport: ItemRow,
    @SerializedName("vipSupport")
    val vipSupport: ItemRow,
)
