package com.eldevan.mountainview.lodging.search.viewmodel

/**
 * The error becomes a NearbyResultsErrorReducer value instead of being thrown here.
 */
class NearbyErrorMapper(private val delegate: HotelSearchViewModelDelegate) : Function1<Throwable, Any> {
    override fun invoke(error: Throwable) =
            NearbyResultsErrorReducer(delegate, error)
}
