/*
 * Gson request body that creates a payment method from a token and type, with an optional SCA
 * authentication token that defaults to null.
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

data class CreatePaymentMethodRequest(
        @SerializedName("paymentMethodType") val paymentMethodType: PaymentMethodType,
        @SerializedName("token") val token: PaymentToken,
        @SerializedName("scaAuthenticationToken") val scaAuthenticationToken: SCAAuthenticationToken? = null
)
