/*
 * Models the JSON body of a request that opens a payment session: a payment method type and
 * provider as strings, plus optional provider-specific parameters. Parameters is a sealed base
 * with two subclasses, one carrying a vaulted card token and amount, the other a cart of line
 * items with a return URL. Gson's @SerializedName fixes each JSON key, so renaming a Kotlin
 * property leaves the wire name unchanged.
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

data class OpenSessionRequestV2(
    @SerializedName("paymentMethodType") val paymentMethodType: String,
    @SerializedName("provider") val provider: String,
    @SerializedName("parameters") val parameters: Parameters?
) {
    /**
     * Being sealed, its direct subclasses must live in the same package and module, so the
     * parameter shapes are limited to those nested here.
     */
    @SealedClassSerializable
    @SerializedClassName
    sealed class Parameters

    @SerializedClassName
    data class SpreedlyCardParameters(
        @SerializedName("token") val token: VaultedCardToken,
        @SerializedName("amount") val amount: GrandTotal,
        @SerializedName("browserInfo") val browserInfo: String?
    ) : Parameters() {

        /**
         * Wraps the token string in its own object, so in JSON it appears as a nested object with
         * a "value" key rather than a bare string.
         */
        data class VaultedCardToken(
            @SerializedName("value") val value: String
        )

        data class GrandTotal(
            @SerializedName("amount") val amount: Double,
            @SerializedName("currency") val currency: String
        )
    }

    @SerializedClassName
    data class AdyenApmParameters(
        @SerializedName("cart") val cart: Cart,
        @SerializedName("returnUrl") val returnUrl: String
    ) : Parameters() {

        /**
         * Carries its own total separately from the line items; nothing in this type checks that
         * they add up.
         */
        data class Cart(
            @SerializedName("lineItems") val lineItems: List<LineItem>,
            @SerializedName("grandTotal") val grandTotal: GrandTotal
        ) {

            data class LineItem(
                @SerializedName("id") val id: String,
                @SerializedName("quantity") val quantity: Int,
                @SerializedName("description") val description: String?,
                @SerializedName("amountIncludingTax") val amountIncludingTax: AmountIncludingTax,
                @SerializedName("imageUrl") val imageUrl: String?,
                @SerializedName("productUrl") val productUrl: String?,
                @SerializedName("productDetails") val productDetails: ProductDetails?
            ) {

                data class AmountIncludingTax(
                    @SerializedName("amount") val amount: Double,
                    @SerializedName("currency") val currency: String
                )

                /**
                 * A second sealed hierarchy scoped to a line item; the field using it is nullable,
                 * so a line item may carry no details at all.
                 */
                @SealedClassSerializable
                @SerializedClassName
                sealed class ProductDetails

                /**
                 * Dates and address are free strings, so no format is enforced by this type.
                 */
                @SerializedClassName
                data class LodgingDetails(
                    @SerializedName("checkInDate") val checkInDate: String?,
                    @SerializedName("checkOutDate") val checkOutDate: String?,
                    @SerializedName("address") val address: String?
                ) : ProductDetails()
            }

            /**
             * A different class from the GrandTotal nested in SpreedlyCardParameters, though the
             * JSON shape is identical; the two are not interchangeable in Kotlin.
             */
            data class GrandTotal(
                @SerializedName("amount") val amount: Double,
                @SerializedName("currency") val currency: String
            )
        }
    }
}
