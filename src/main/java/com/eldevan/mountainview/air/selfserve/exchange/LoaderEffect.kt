/*
 * Outcomes of loading trip segments: either a failure, or the fare, which directions are
 * exchanged, the exchange option and whether the trip is one-way.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.selfserve.TripExchangeManager

sealed class LoaderEffect {

    object SegmentLoadingFailed : LoaderEffect()

    data class SegmentsLoaded(
        val fareId: Fare.Id?,
        val inboundExchange: Boolean,
        val outboundExchange: Boolean,
        val exchangeOption: TripExchangeManager.ExchangeOption?,
        val oneWay: Boolean
    ) : LoaderEffect()
}
