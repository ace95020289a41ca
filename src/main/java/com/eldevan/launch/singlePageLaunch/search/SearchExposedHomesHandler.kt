package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ExposedSearchViewModelDelegate.onSearchExposedHomes
class `ExposedSearchViewModelDelegate$mapState$30`(
    delegate: Any?,
) : FunctionReferenceImpl(
    3,
    delegate,
    ExposedSearchViewModelDelegate::class.java,
    "onSearchExposedHomes",
    "onSearchExposedHomes(Lcom/eldevan/mountainview/homes/model/autocomplete/LocationWithType;Lcom/eldevan/mountainview/homes/model/search/TravelDates;Lcom/eldevan/mountainview/homes/model/search/HomesGuests;)V",
    0,
), (LocationWithType, TravelDates, HomesGuests) -> Unit {
    /**
     * Arity 3 in the superclass call must match these three parameters, in this order.
     */
    override fun invoke(
        location: LocationWithType,
        dates: TravelDates,
        guests: HomesGuests,
    ) {
        val delegate = receiver as ExposedSearchViewModelDelegate
        // All three values are captured together, so one queued update receives the location,
        // dates and guests from the same call.
        delegate.enqueue(`ExposedSearchViewModelDelegate$onSearchExposedHomes$1`(delegate, location, dates, guests))
    }
}
