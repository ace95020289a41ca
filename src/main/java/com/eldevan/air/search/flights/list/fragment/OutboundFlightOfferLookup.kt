/*
 * Maps an (index, fare id) pair to an Observable of the outbound price-freeze offer for that fare,
 * the shop id and the slice's airline code. Each result is tagged with the pair's index and fare
 * id by OutboundFlightOfferTagger.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.pricefreeze.getOffer.PriceFreezeFlightListOfferManager
import kotlin.jvm.internal.Lambda

class OutboundFlightOfferLookup(
    val delegate: NGSFlightListFragmentViewModelDelegate,
    val shopId: String,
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
        val outBoundFlightOffer = priceFreezeFlightListOfferManager.getOutBoundFlightOffer(fareId, shopId, code)
        val mapper = OutboundFlightOfferTagger(
            index,
            fareId
        )
        // If the offer lookup emits nothing, the Observable completes without items.
        return outBoundFlightOffer.map(mapper)
            .toObservable()
    }
}
