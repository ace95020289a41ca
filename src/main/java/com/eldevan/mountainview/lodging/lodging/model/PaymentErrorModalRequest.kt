/*
 * Describes a payment failure for Gson: the error kind, the failed payment method and the
 * remaining methods, both kept as raw JSON trees.
 */
package com.eldevan.mountainview.lodging.lodging.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
data class PaymentErrorModalRequest(
        @SerializedName("error") val error: PaymentErrorType,
        @SerializedName("failedPaymentMethod") val failedPaymentMethod: JsonElement,
        @SerializedName("availablePaymentMethods") val availablePaymentMethods: List<JsonElement>
) {
    /**
     * Each constant's JSON value equals its own name, so Gson reads and writes exactly these
     * strings.
     */
    enum class PaymentErrorType {
        @SerializedName("PaymentError") PaymentError,
        @SerializedName("FraudAutoReject") FraudAutoReject,
        @SerializedName("InsufficientFunds") InsufficientFunds
    }
}
