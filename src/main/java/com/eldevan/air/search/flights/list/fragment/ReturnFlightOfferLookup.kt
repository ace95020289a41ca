/*
 * Maps an (index, fare id) pair to an Observable of the return price-freeze offer for that fare,
 * the trip id and the slice's airline code. Each result is tagged with the pair's index and fare
 * id by ReturnFlightOfferTagger.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.pricefreeze.getOffer.PriceFreezeFlightListOfferManager
import kotlin.jvm.internal.Lambda

class ReturnFlightOfferLookup(
    val delegate: NGSFlightListFragmentViewModelDelegate,
    val tripId: String,
    val ratedSlice: RatedSlice
) : Lambda<Any>(1), Function1<Pair<Int, String>, Any> {

    override fun invoke(pair: Pair<Int, String>): Any {
        val index = pair.first
        val fareId = pair.second
        val priceFreezeFlightListOfferManager: PriceFreezeFlightListOfferManager =
            delegate.priceFreezeFlightListOfferManager
        // The airline code comes from the captured slice, so it is the same for every pair handled
        // by one instance.
        val code = ratedSlice.slice.airline.code
        val returnFlightOffer = priceFreezeFlightListOfferManager.getReturnFlightOffer(fareId, tripId, code)
        val mapper = ReturnFlightOfferTagger(
            index,
            fareId
        )
        // If the offer lookup emits nothing, the Observable completes without items.
        return returnFlightOffer.map(mapper).toObservable()
    }
}
