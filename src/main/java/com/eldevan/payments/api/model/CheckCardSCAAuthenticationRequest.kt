package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

/**
 * Pairs an SCA authentication token with a payment provider, each under the JSON name given by
 * SerializedName.
 */
data class CheckCardSCAAuthenticationRequest(
    @SerializedName("scaAuthenticationToken")
    val scaAuthenticationToken: SCAAuthenticationToken,
    @SerializedName("paymentProvider")
    val paymentProvider: PaymentProvider
)
