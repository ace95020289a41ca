/*
 * Holds a session identifier value and its payment provider, with the Gson field names fixed
 * explicitly.
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

data class SessionId(
    @SerializedName("value")
    val value: String,
    @SerializedName("paymentProvider")
    val paymentProvider: String
)
