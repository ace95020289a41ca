/*
 * Pairs a charge currency with a payment type; Gson reads the type from the JSON key
 * "AppPaymentType", not "paymentType".
 */
package com.eldevan.mountainview.lodging.api.room.model

import com.google.gson.annotations.SerializedName

data class AppPayment(
    @SerializedName("chargeCurrency")
    val chargeCurrency: String,
    @SerializedName("AppPaymentType")
    val paymentType: AppPaymentType
)
