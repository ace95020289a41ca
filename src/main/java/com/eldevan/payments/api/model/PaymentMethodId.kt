/*
 * Wraps a payment method identifier string, read and written by Gson under the JSON key "value"
 * rather than "id".
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

data class PaymentMethodId(
    @SerializedName("value") val id: String
)
