/*
 * Outer SCA start response whose payload sits under the JSON key result.
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

data class InitiateSCAAuthenticationResponse(
    @SerializedName("result") val result: InitiateSCAAuthenticationInnerResponse
)
