/*
 * Pairs a discount with the new total charge, both as GroundAmount values, plus an optional type
 * label.
 */
package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName

data class DiscountAmount(
    @SerializedName("discount")
    val discount: GroundAmount,
    @SerializedName("newTotalCharge")
    val newTotalCharge: GroundAmount,
    @SerializedName("type")
    val type: String?
)
