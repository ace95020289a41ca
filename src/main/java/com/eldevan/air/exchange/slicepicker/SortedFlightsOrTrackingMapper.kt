/*
 * With classId 0, turns a (SortFiltersCredit, Trackable) pair into a stream of sorted exchange
 * flights, each result tagged with the credit and trackable it came from; otherwise adds a
 * JsonElement to a Mixpanel wrapper.
 */
package com.eldevan.air.exchange.slicepicker

import com.google.gson.JsonElement
import com.eldevan.air.exchange.slicepicker.ExchangeSliceFlightViewModelDelegate.SortFiltersCredit
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

internal class SortedFlightsOrTrackingMapper(private val target: Any, private val classId: Int) : Function1<Any, Any> {
    override fun invoke(it: Any): Any = when (classId) {
        0 -> {
            // The input must be a Pair of a SortFiltersCredit and a Trackable; any other shape
            // fails at the casts.
            val (first, second) = it as Pair<*, *>
            val credit = first as SortFiltersCredit
            val trackable = second as Trackable
            val delegate = target as ExchangeSliceFlightViewModelDelegate
            // Read once into a local, so the null check and the inbound call use the same value.
            val outboundFareId = delegate.outboundFareId
            // Without an outbound fare the outbound slice is being picked, otherwise the inbound one.
            val sortedFlights = if (outboundFareId == null) {
                delegate.exchangeFlightManager.getSortedOutboundFlightsList(credit.sort, credit.filters, false)
            } else {
                delegate.exchangeFlightManager.getSortedInboundFlightsList(credit.sort, outboundFareId, credit.filters, false)
            }
            sortedFlights.map { result -> Triple(result, credit, trackable) }
        }
        else -> (it as ContextualMixpanelWrapper).putAll(target as JsonElement)
    }
}
