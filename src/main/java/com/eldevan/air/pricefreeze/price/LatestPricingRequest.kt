package com.eldevan.air.pricefreeze.price

import com.google.gson.annotations.SerializedName

/**
 * Body of fetchLatestPricing: asks for the current price of one frozen fare, named by its fare
 * lock id.
 */
data class LatestPricingRequest(
    @SerializedName("fareLockId") val fareLockId: String
)
