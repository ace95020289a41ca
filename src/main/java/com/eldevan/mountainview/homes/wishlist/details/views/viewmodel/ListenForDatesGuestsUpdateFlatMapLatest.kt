/*
 * For one pair of dates and guests, asks the delegate's wishlist details manager to update the
 * delegate's wishlist and re-emits each loading state of that update into the receiving collector.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.wishlist.details.model.HomesWishlistDetailsLoadError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Forwards the wishlist update flow for the latest dates and guests to the collector
class ListenForDatesGuestsUpdateFlatMapLatest(private val delegate: HomesWishlistDetailsViewModelDelegate) {

    /**
     * As an extension invoke, it is called with a FlowCollector as receiver and suspends until the
     * whole update flow completes.
     */
    suspend operator fun FlowCollector<LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>>.invoke(pair: Pair<TravelDates, HomesGuests>) {
        // The pair must hold dates first and guests second, the order PairOfDatesAndGuests builds.
        val (newDates, newGuests) = pair
        emitAll(
            delegate.wishlistDetailsManager.updateWishlist(
                delegate.wishlistId,
                newDates,
                newGuests
            )
        )
    }
}
