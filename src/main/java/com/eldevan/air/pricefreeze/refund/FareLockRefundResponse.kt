/*
 * Response model filled by Gson, keeping the amount as a string.
 */
package com.eldevan.air.pricefreeze.refund

import com.google.gson.annotations.SerializedName

internal data class FareLockRefundResponse(
    @SerializedName("amount") val amount: String
)
