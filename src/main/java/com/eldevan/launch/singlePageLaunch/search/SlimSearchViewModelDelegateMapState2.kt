/*
 * A bound function reference that turns a homes location, travel dates and guests into a
 * SearchHomesUpdate and hands it to the delegate's enqueue, returning Unit from the untyped
 * invoke.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import kotlin.jvm.internal.FunctionReferenceImpl

class SlimSearchViewModelDelegateMapState2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as LocationWithType, p2 as TravelDates, p3 as HomesGuests)
        return Unit
    }

    fun invoke(locationWithType: LocationWithType, travelDates: TravelDates, homesGuests: HomesGuests) {
        // The bound receiver must be a SlimSearchViewModelDelegate; any other receiver throws
        // ClassCastException here.
        val delegate = this.receiver as SlimSearchViewModelDelegate
        delegate.enqueue(SearchHomesUpdate(delegate, locationWithType, travelDates, homesGuests))
    }
}
