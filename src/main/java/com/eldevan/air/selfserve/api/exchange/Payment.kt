/*
 * Pairs a payment id with its token under matching JSON keys.
 */
package com.eldevan.air.selfserve.api.exchange

import com.google.gson.annotations.SerializedName

data class Payment (
    @SerializedName("id")
    val id: String,
    @SerializedName("token")
    val token: String
)
