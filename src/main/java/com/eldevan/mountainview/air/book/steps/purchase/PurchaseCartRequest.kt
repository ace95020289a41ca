/*
 * Models the purchase cart request as a sealed class with two variants. The Gson names and
 * class-name annotations fix how each variant is serialized.
 */
package com.eldevan.mountainview.air.book.steps.purchase

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.StringValue
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.payments.model.UnifiedPaymentMethod

@SerializedClassName
@SealedClassSerializable
sealed class PurchaseCartRequest {

    /**
     * Refers to a completed quote through its quote ID and fulfillment session.
     */
    @SerializedClassName
    data class PurchaseResult(
        @SerializedName("quoteId") val quoteId: StringValue,
        @SerializedName("fulfillmentSession") val fulfillmentSession: StringValue
    ) : PurchaseCartRequest()

    /**
     * Only the VIP support, payment method and installment fields may be null.
     * priceDropProtection, the quote IDs and the idempotency key are always required.
     */
    @SerializedClassName
    data class Schedule(
        @SerializedName("chosenVipSupport") val chosenVipSupport: JsonElement?,
        @SerializedName("priceDropProtection") val priceDropProtection: Boolean,
        @SerializedName("unifiedPaymentMethod") val unifiedPaymentMethod: UnifiedPaymentMethod?,
        @SerializedName("chosenInstallmentId") val chosenInstallmentId: ChosenInstallmentId?,
        @SerializedName("quoteId") val quoteId: StringValue,
        @SerializedName("quoteSessionId") val quoteSessionId: StringValue,
        @SerializedName("idempotencyKey") val idempotencyKey: StringValue
    ) : PurchaseCartRequest()
}
