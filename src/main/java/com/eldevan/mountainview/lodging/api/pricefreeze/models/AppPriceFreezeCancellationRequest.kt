/*
 * Carries the single voucherId field sent to cancel a price freeze.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze.models

import com.google.gson.annotations.SerializedName

data class AppPriceFreezeCancellationRequest(
    @SerializedName("voucherId") val voucherId: String
)
