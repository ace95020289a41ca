/*
 * Ties a fare id and a list of choice ids to the price that Gson reads for them.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName
import com.eldevan.remote_ui.core.flow.Flow

/**
 * Only price is required, while userPrice, discountItem and flow may be null.
 */
data class RevisedTripPrice(
    @SerializedName("fareId")
    val fareId: String,
    @SerializedName("choiceIds")
    val choiceIds: List<String>,
    @SerializedName("price")
    val price: RevisedPrice,
    @SerializedName("userPrice")
    val userPrice: RevisedPrice?,
    @SerializedName("discountItem")
    val discountItem: DiscountItem?,
    @SerializedName("flow")
    val flow: Flow?
)
