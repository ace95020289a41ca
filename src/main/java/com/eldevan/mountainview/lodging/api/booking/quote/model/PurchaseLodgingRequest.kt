/*
 * Gson serializes this purchase request; nullable fields may be null, and the two defaulted fields
 * need passing only when a caller overrides them.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName
import com.eldevan.payments.model.UnifiedPaymentMethod

data class PurchaseLodgingRequest(
    @SerializedName("token") val token: String,
    @SerializedName("payment") val payment: String?,
    @SerializedName("unifiedPaymentMethod") val unifiedPaymentMethod: UnifiedPaymentMethod?,
    @SerializedName("person") val person: String,
    @SerializedName("chosenTip") val chosenTip: String?,
    @SerializedName("includeVipSupport") val includeVipSupport: Boolean,
    @SerializedName("chosenProtection") val chosenProtection: List<String>?,
    @SerializedName("chosenAttachments") val chosenAttachments: List<String>?,
    @SerializedName("AppBookRequest") val AppBookRequest: String = "Schedule",
    @SerializedName("selectedInstallmentPlan") val selectedInstallmentPlan: Boolean = false,
    @SerializedName("chosenBankInstallmentPlan") val chosenBankInstallmentPlan: InstallmentsID?,
)
