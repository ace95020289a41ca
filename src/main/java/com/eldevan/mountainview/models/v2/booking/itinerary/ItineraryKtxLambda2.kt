/*
 * Implements a one-argument function that dispatches on classId to one of three bodies. Each body
 * casts the captured value and the argument to the types its branch expects, and a mismatch throws
 * ClassCastException.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import com.eldevan.air.search.search.AirLocationSearchInput
import com.eldevan.mountainview.homes.location.search.model.LoadState
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesSearchViewModelDelegate
import com.eldevan.tracking.event.ContextualMixpanelWrapper

// Shared function object; classId selects which body runs on the captured value
class ItineraryKtxLambda2(private val captured: Any, private val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (this.classId) {
            0 -> {
                val wrapper = p1 as ContextualMixpanelWrapper
                val itinerary = captured as Itinerary
                // Writes the first origin and the last destination of the outbound slice, the same
                // fields that destinationTrackable writes.
                wrapper.put("origin", itinerary.outboundSlice().segments().first().origin().locationCode())
                wrapper.put("destination", itinerary.outboundSlice().segments().last().destination().locationCode())
            }
            1 -> {
                // Wraps the query text as an origin location search, forwards it to the captured
                // function and returns Unit.
                val query = p1 as String
                (this.captured as Function1<Any?, Any?>).invoke(AirLocationSearchInput.LocationSearch(query, AirLocationSearchInput.LocationType.Origin))
                Unit
            }
            else -> {
                // Replaces the first three copy parameters with ERROR and two empty lists, keeps
                // the rest, and returns whatever asChange returns.
                val innerState = p1 as HomesSearchViewModelDelegate.InnerState
                (this.captured as HomesSearchViewModelDelegate).asChange(innerState.copy(LoadState.ERROR, emptyList(), emptyList()))
            }
        }
    }
}
