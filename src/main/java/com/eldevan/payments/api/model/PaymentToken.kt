/*
 * Gson model that pairs a token string with its PaymentProvider enum constant.
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

data class PaymentToken(
    @SerializedName("token")
    val token: String,

    @SerializedName("paymentProvider")
    val paymentProvider: PaymentProvider
)
