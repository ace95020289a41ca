/*
 * Gson model with title and subtitle strings, read from the same-named JSON keys.
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

data class PaymentMethodDisplayProperties(
    @SerializedName("title")
    val title: String,

    @SerializedName("subtitle")
    val subtitle: String
)
