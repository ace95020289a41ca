/*
 * Gson-deserialized models describe a specialized payment action sent by remote UI: the screen
 * title, the payment purpose, optional limits on cards and brands, an optional installments setup,
 * and lists of deferred actions run on pay, select and error. Annotations fix every JSON key, so
 * renaming a Kotlin property leaves the wire format unchanged. The nested PriceInfo turns the
 * remote price payload into the payments model's PriceInfo, and PayEvent pairs a chosen method
 * with an optional installment plan.
 */
package com.eldevan.payments.view.upc.remoteui

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payments.api.model.OpenSessionRequestV2
import com.eldevan.payments.api.model.PurposeApiModel
import com.eldevan.payments.model.UnifiedPaymentMethod
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import java.math.BigDecimal

/**
 * The data model for specialized payment actions.
 */
data class PaymentsUpcSpecializedActionData(
    @SerializedName("navigationTitle") val navigationTitle: String,
    @SerializedName("purpose") val purpose: PurposeApiModel,
    @SerializedName("requiresCvv") val requiresCvv: Boolean?,
    @SerializedName("priceInfoVariable") val priceInfoVariable: String,
    @SerializedName("productDetails") val productDetails: OpenSessionRequestV2.AdyenApmParameters.Cart.LineItem?,
    @SerializedName("onlyAllowCreditCards") val onlyAllowCreditCards: Boolean?,
    @SerializedName("supportedPaymentTypes") val supportedPaymentTypes: Set<PaymentMethod.Brand>?,
    @SerializedName("supportsAdyenKillswitch") val supportsAdyenKillswitch: Boolean?,
    @SerializedName("installments") val installments: Companion.InstallmentsConfiguration?,
    @SerializedName("onPay") val onPay: List<Deferred<Action>>,
    @SerializedName("onSelect") val onSelect: List<Deferred<Action>>?,
    @SerializedName("onError") val onError: List<Deferred<Action>>?,
    @SerializedName("trackingProperties") val trackingProperties: JsonObject?,
) {

    /**
     * Nested types sit inside the companion object, so code outside it names them through the
     * Companion qualifier, as the installments property does.
     */
    companion object {

        /**
         * Holds a variable name as a string plus an optional experiment variant. Gson's enum
         * adapter yields null for names it does not know, so experiment is null when the key is
         * missing or its value matches neither serialized name.
         */
        data class InstallmentsConfiguration(
            @SerializedName("variable") val variable: String,
            @SerializedName("experiment") val experiment: Variant?
        ) {
            enum class Variant {
                /**
                 * The JSON string "nonMandatory" selects this constant; the wire value follows the
                 * annotation, not the Kotlin name.
                 */
                @SerializedName("nonMandatory") NonMandatory,
                @SerializedName("cross") Cross
            }
        }

        data class PayNowAmount(
            @SerializedName("currency") val currency: String,
            @SerializedName("caption") val caption: String,
            @SerializedName("priceValue") val priceValue: BigDecimal,
            @SerializedName("formattedPrice") val formattedPrice: String,
        )

        /**
         * Shares its name with com.eldevan.payments.model.PriceInfo, so the conversion below spells
         * out the model type in full. Gson fills fields by reflection, so a missing payNow arrives
         * as null despite its non-null type.
         */
        data class PriceInfo(
            @SerializedName("title") val title: String,
            @SerializedName("payNow") val payNow: PayNowAmount,
            @SerializedName("posPayNow") val posPayNow: PayNowAmount?,
        ) {
            // Prefers the point-of-sale amount when present, falling back to the pay-now amount.
            val asPriceInfo: com.eldevan.payments.model.PriceInfo
                get() = com.eldevan.payments.model.PriceInfo(
                    title,
                    com.eldevan.payments.model.PriceInfo.PayNowAmount(
                        (posPayNow?.priceValue ?: payNow.priceValue).toDouble(),
                        posPayNow?.currency ?: payNow.currency,
                        posPayNow?.formattedPrice ?: payNow.formattedPrice,
                        payNow.formattedPrice,
                        null
                    )
                )

        }

        /**
         * installmentPlan is nullable, so an event with no plan deserializes with null there.
         */
        data class PayEvent(
            @SerializedName("method") val method: UnifiedPaymentMethod,
            @SerializedName("installmentPlan") val installmentPlan: String?,
        )
    }
}
