/*
 * Describes the JSON body sent to open a payment session, as nested Gson-mapped data classes:
 * provider settings, a payment method type, a provider name, and a cart made of a grand total and
 * its line items.
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

data class OpenSessionRequest(
        @SerializedName(value = "providerProperties") val providerProperties: ProviderProperties,
        @SerializedName(value = "paymentMethodType") val paymentMethodType: String,
        @SerializedName(value = "provider") val provider: String,
        @SerializedName(value = "cart") val cart: Cart
) {
    /**
     * A null phoneNumber is left out of the JSON entirely under Gson's default settings, which
     * skip null fields.
     */
    data class ProviderProperties(
            @SerializedName(value = "returnUrl") val returnUrl: String,
            @SerializedName(value = "phoneNumber") val phoneNumber: String?
    )
    data class Cart(
            @SerializedName(value = "grandTotal") val grandTotal: GrandTotal,
            @SerializedName(value = "lineItems") val lineItems: List<LineItem>
    ) {
        data class GrandTotal(
                @SerializedName(value = "amount") val amount: Double,
                @SerializedName(value = "currency") val currency: String)
        /**
         * Each item carries its own tax-inclusive amount and currency; nothing here checks these
         * against the cart's grand total.
         */
        data class LineItem(
                @SerializedName(value = "quantity") val quantity: Int,
                @SerializedName(value = "id") val id: String,
                @SerializedName(value = "amountIncludingTax") val amountIncludingTax: AmountIncludingTax,
                @SerializedName(value = "description") val description: String
        ) {
            data class AmountIncludingTax(
                    @SerializedName(value = "amount") val amount: Double,
                    @SerializedName(value = "currency") val currency: String)
        }
    }
}
