/*
 * Gson-mapped VIP benefit line with a required icon kind and text, plus an optional description.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName

data class VipBenefits(
    @SerializedName(value = "iconType") val iconType: VipBenefitIconType,
    @SerializedName(value = "text") val text: String,
    @SerializedName(value = "description") val description: String?
)
