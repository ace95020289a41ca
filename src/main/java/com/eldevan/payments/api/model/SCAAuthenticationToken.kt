/*
 * Carries one token string, read from the JSON field "value".
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

data class SCAAuthenticationToken(
    @SerializedName("value")
    val value: String
)
