/*
 * Wraps the payment policy text of a home price, which may be null.
 */
package com.eldevan.mountainview.homes.model.api.model.response

import com.google.gson.annotations.SerializedName

data class PaymentPolicy(
    @SerializedName("text")
    val text: String?
)
