/*
 * A bound function reference that, given a hotel location, dates and search criteria, wraps them
 * in a SearchHotelsUpdate and hands it to the delegate's enqueue; the untyped invoke casts its
 * three arguments in order and returns Unit.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import kotlin.jvm.internal.FunctionReferenceImpl

class SlimSearchViewModelDelegateMapState1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as LocationWithType, p2 as TravelDates, p3 as LodgingSearchCriteria)
        return Unit
    }

    fun invoke(locationWithType: LocationWithType, travelDates: TravelDates, lodgingSearchCriteria: LodgingSearchCriteria) {
        // The receiver bound at construction must be a SlimSearchViewModelDelegate, else this cast
        // throws ClassCastException.
        val delegate = this.receiver as SlimSearchViewModelDelegate
        delegate.enqueue(
            SearchHotelsUpdate(delegate, locationWithType, travelDates, lodgingSearchCriteria)
        )
    }
}
