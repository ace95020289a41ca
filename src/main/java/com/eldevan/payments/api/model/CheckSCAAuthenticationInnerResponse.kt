package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

/**
 * Pairs an SCA authentication token with its result. The JSON key "CardScaAuthenticationResult"
 * maps onto the status property.
 */
data class CheckSCAAuthenticationInnerResponse(
    @SerializedName("scaAuthenticationToken")
    val scaAuthenticationToken: SCAAuthenticationToken,
    @SerializedName("CardScaAuthenticationResult")
    val status: SCAAuthenticationResult
)
