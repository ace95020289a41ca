/*
 * Maps an (index, fare id) pair to an Observable of the one-way price-freeze offer for that fare,
 * the trip id and the slice's airline code. Each result is tagged with the pair's index and fare
 * id by OneWayFlightOfferTagger.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.pricefreeze.getOffer.PriceFreezeFlightListOfferManager
import kotlin.jvm.internal.Lambda

class OneWayFlightOfferLookup(
    val delegate: NGSFlightListFragmentViewModelDelegate,
    val tripId: String,
    val ratedSlice: RatedSlice
) : Lambda<Any>(1), Function1<Pair<Int, String>, Any> {

    override fun invoke(pair: Pair<Int, String>): Any {
        val index = pair.first
        val fareId = pair.second
        val priceFreezeFlightListOfferManager: PriceFreezeFlightListOfferManager =
            delegate.priceFreezeFlightListOfferManager
        // The airline code comes from the captured slice, so every pair looked up by one instance
        // uses the same airline.
        val code = ratedSlice.slice.airline.code
        val oneWayFlightOffer = priceFreezeFlightListOfferManager.getOneWayFlightOffer(fareId, tripId, code)
        val mapper = OneWayFlightOfferTagger(
            index,
            fareId
        )
        // If the offer lookup emits nothing, the Observable completes without items.
        return oneWayFlightOffer.map(mapper)
            .toObservable()
    }
}
