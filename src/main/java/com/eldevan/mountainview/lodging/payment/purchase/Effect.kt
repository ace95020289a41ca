/*
 * Defines a closed set of one-off effects for the purchase flow, each carrying the data its
 * handler needs. Two of them also carry a callback that takes a Boolean.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.booking.quote.LodgingBreakdown
import com.eldevan.mountainview.lodging.context.RemoteUIErrorModalData
import com.eldevan.payments.model.PriceInfo

sealed class Effect {
    /**
     * Data class equality includes the callback lambda, so two otherwise equal effects match only
     * if they hold the same callback.
     */
    data class ChangeOffers(val walletRemoteUILink: JsonObject, val updateQuoteCallback: (Boolean) -> Unit) : Effect()

    data class UpdatePricing(val priceInfo: PriceInfo, val updatedLodgingBreakdown: LodgingBreakdown) : Effect()

    data class OnPriceBreakdownError(val error: Throwable) : Effect()

    data class RequestNewSessionAndUpdateQuote(val updateQuoteCallback: (Boolean) -> Unit) : Effect()

    data class ShowHandledErrorModalAfterQuoteUpdate(val quoteUpdateSucceeded: Boolean, val remoteUIErrorModalData: RemoteUIErrorModalData) : Effect()
}
