/*
 * Inner result of starting SCA authentication, mapped by Gson.
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

/**
 * The status property is read from the JSON key CardScaAuthenticationResult.
 */
data class InitiateSCAAuthenticationInnerResponse(
    @SerializedName("scaAuthenticationToken") val scaAuthenticationToken: SCAAuthenticationToken,
    @SerializedName("CardScaAuthenticationResult") val status: SCAAuthenticationResult
)
