/*
 * Request body for starting SCA authentication on a payment method token.
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its Kotlin property name.
 */
data class InitiateSCAAuthenticationRequest(
    @SerializedName("paymentMethodToken") val paymentMethodToken: PaymentToken,
    @SerializedName("browserInfo") val browserInfo: String,
    @SerializedName("currency") val currency: String
)
