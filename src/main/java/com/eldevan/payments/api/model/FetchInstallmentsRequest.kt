/*
 * Request bodies for fetching installment options, with one subtype per booking kind.
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

sealed class FetchInstallmentsRequest {
    /**
     * Air request; the payment method ids form a Set, so duplicates collapse before serialization.
     */
    data class Air(
        @SerializedName("paymentMethods") val paymentMethods: Set<AppPaymentMethodIdApiModel>,
        @SerializedName("price") val price: InstallmentAmountRequest,
        @SerializedName("sessionId") val sessionId: String,
        @SerializedName("isHopperMoR") val isHopperMoR: Boolean,
    ) : FetchInstallmentsRequest()

    /**
     * Lodgings serializes its session under "sessionID" with a capital D, unlike the air request's
     * "sessionId".
     */
    data class Lodgings(
        @SerializedName("sessionID") val sessionID: String,
        @SerializedName("paymentMethods") val paymentMethods: Set<AppPaymentMethodIdApiModel>,
        @SerializedName("opaqueAncillaries") val opaqueAncillaries: List<String>,
        @SerializedName("opaqueContext") val opaqueContext: String,
        @SerializedName("attachments") val attachments: List<String>,
    ) : FetchInstallmentsRequest()
}
