/*
 * Holds the cancellation result string, left null when the JSON omits the result key.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze.models

import com.google.gson.annotations.SerializedName

data class AppPriceFreezeCancellationResponse(
    @SerializedName("result") val result: String?
)
