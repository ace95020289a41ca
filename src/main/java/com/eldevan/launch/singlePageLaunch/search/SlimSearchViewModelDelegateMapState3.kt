/*
 * A bound function reference that packs route, dates, travelers and trip filter into a
 * SearchFlightsUpdate and hands it to the delegate's enqueue; the untyped invoke casts its four
 * arguments in order.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import kotlin.jvm.internal.FunctionReferenceImpl

class SlimSearchViewModelDelegateMapState3(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        invoke(p1 as Route, p2 as TravelDates, p3 as TravelersCount, p4 as TripFilter)
        return Unit
    }

    fun invoke(route: Route, travelDates: TravelDates, travelersCount: TravelersCount, tripFilter: TripFilter) {
        // The bound receiver must be a SlimSearchViewModelDelegate; anything else throws
        // ClassCastException before enqueueing.
        val delegate = this.receiver as SlimSearchViewModelDelegate
        delegate.enqueue(SearchFlightsUpdate(delegate, route, travelDates, travelersCount, tripFilter))
    }
}
