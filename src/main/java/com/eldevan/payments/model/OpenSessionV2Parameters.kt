/*
 * Describes the parameters for opening a session, one subclass per payment path. Each subclass
 * turns itself into its request type through toApiParameters. Both subclasses take the charged
 * amount and currency from priceInfo.payNow, reading posAmount and posCurrency.
 */
package com.eldevan.payments.model

import com.eldevan.payments.api.model.OpenSessionRequestV2
import java.util.UUID

sealed class OpenSessionV2Parameters {

    abstract fun toApiParameters(): OpenSessionRequestV2.Parameters

    data class SpreedlyCardParameters(
        val token: String,
        val priceInfo: PriceInfo,
        val browserInfo: String?,
    ) : OpenSessionV2Parameters() {
        /**
         * Narrows the return type to the card request. The raw token string is wrapped in
         * VaultedCardToken, and a null browserInfo is passed through unchanged.
         */
        override fun toApiParameters(): OpenSessionRequestV2.SpreedlyCardParameters {
            return OpenSessionRequestV2.SpreedlyCardParameters(
                token = OpenSessionRequestV2.SpreedlyCardParameters.VaultedCardToken(
                    token,
                ),
                amount = OpenSessionRequestV2.SpreedlyCardParameters.GrandTotal(
                    amount = priceInfo.payNow.posAmount,
                    currency = priceInfo.payNow.posCurrency,
                ),
                browserInfo = browserInfo,
            )
        }
    }

    data class AdyenParameters(
        val priceInfo: PriceInfo,
        val returnUrl: String,
    ) : OpenSessionV2Parameters() {
        /**
         * Builds a cart with exactly one line item of quantity 1, whose amount equals the grand
         * total, so the two always match. For example, a pay-now of 20 EUR yields one 20 EUR line
         * and a 20 EUR total.
         */
        override fun toApiParameters(): OpenSessionRequestV2.AdyenApmParameters {
            return OpenSessionRequestV2.AdyenApmParameters(
                cart =
                OpenSessionRequestV2.AdyenApmParameters.Cart(
                    lineItems =
                    listOf(
                        OpenSessionRequestV2.AdyenApmParameters.Cart.LineItem(
                            id = UUID.randomUUID().toString(),
                            quantity = 1,
                            description = priceInfo.description,
                            amountIncludingTax = OpenSessionRequestV2.AdyenApmParameters.Cart.LineItem.AmountIncludingTax(
                                amount = priceInfo.payNow.posAmount,
                                currency = priceInfo.payNow.posCurrency,
                            ),
                            imageUrl = null,
                            productUrl = null,
                            productDetails = null,
                        ),
                    ),
                    grandTotal = OpenSessionRequestV2.AdyenApmParameters.Cart.GrandTotal(
                        amount = priceInfo.payNow.posAmount,
                        currency = priceInfo.payNow.posCurrency,
                    ),
                ),
                returnUrl = returnUrl,
            )
        }
    }
}
