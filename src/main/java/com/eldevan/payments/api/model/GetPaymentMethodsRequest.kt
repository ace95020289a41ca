/*
 * Request body for listing payment methods, which Gson serializes under the annotated key names.
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

data class GetPaymentMethodsRequest(
    @SerializedName("purpose") val purpose: String,
    @SerializedName("deviceSupportedTypes") val deviceSupportedTypes: List<String>,
    @SerializedName("price") val price: Price,
) {
    /**
     * Nested price sent as a JSON object holding amount and currency keys.
     */
    data class Price(
        @SerializedName("amount") val amount: Double,
        @SerializedName("currency") val currency: String
    )
}
