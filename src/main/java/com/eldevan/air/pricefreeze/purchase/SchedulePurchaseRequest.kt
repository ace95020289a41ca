/*
 * Gson request body for scheduling a purchase with a client token and a payment method.
 */
package com.eldevan.air.pricefreeze.purchase

import com.google.gson.annotations.SerializedName

/**
 * paymentMethodId is serialized under the JSON key paymentId.
 */
data class SchedulePurchaseRequest(
    @SerializedName("clientToken") val clientToken: String,
    @SerializedName("paymentId") val paymentMethodId: String
)
