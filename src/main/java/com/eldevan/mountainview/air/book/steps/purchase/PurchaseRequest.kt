/*
 * Models the four request shapes for a purchase as a sealed hierarchy, each carrying a token
 * string. Their JSON keys are set by the SerializedName strings, not by the Kotlin property names.
 */
package com.eldevan.mountainview.air.book.steps.purchase

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.payments.model.UnifiedPaymentMethod

@SealedClassSerializable
@SerializedClassName
sealed class PurchaseRequest {
    /**
     * Only this variant carries payment choices. chosenVipSupport stays a raw JsonElement, so its
     * structure passes through without a typed model. The payment method and installment id may be
     * null.
     */
    @SerializedClassName
    data class Schedule(
        @SerializedName("token") val token: String,
        @SerializedName("chosenVipSupport") val chosenVipSupport: JsonElement?,
        @SerializedName("priceDropProtection") val priceDropProtection: Boolean,
        @SerializedName("unifiedPaymentMethod") val unifiedPaymentMethod: UnifiedPaymentMethod?,
        @SerializedName("chosenInstallmentId") val chosenInstallmentId: ChosenInstallmentId?
    ) : PurchaseRequest()

    /**
     * This variant and the two below hold only a token, so only their type tells them apart.
     */
    @SerializedClassName
    data class UserActionRequired(
        @SerializedName("token") val token: String,
    ) : PurchaseRequest()

    @SerializedClassName
    data class UserActionCompleted(
        @SerializedName("token") val token: String,
    ) : PurchaseRequest()

    @SerializedClassName
    data class PurchaseResult(
        @SerializedName("token") val token: String,
    ) : PurchaseRequest()
}
