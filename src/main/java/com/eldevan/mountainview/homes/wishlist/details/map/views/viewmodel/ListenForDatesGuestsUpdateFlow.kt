package com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel

import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success
import com.eldevan.mountainview.homes.wishlist.details.core.views.model.WishlistUpdateType
import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.wishlist.details.model.HomesWishlistDetailsLoadError
import com.eldevan.mountainview.mvi.base.Change
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each load-state emission of a dates or guests update into a reducer that stores that load
 * state and reports the update once it succeeds.
 */
class ListenForDatesGuestsUpdateFlow internal constructor(
    private val delegate: HomesWishlistDetailsMapViewModelDelegate,
    private val upstream: Flow<@JvmSuppressWildcards LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>>,
) : Flow<(InnerState) -> Change<InnerState, HomesWishlistDetailsMapView.Effect>> {

    override suspend fun collect(collector: FlowCollector<(InnerState) -> Change<InnerState, HomesWishlistDetailsMapView.Effect>>) {
        upstream.collect(object : FlowCollector<LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>> {
            override suspend fun emit(value: LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>) {
                val data = value
                collector.emit(l@{ state: InnerState ->
                    val wishlist = state.wishlistDetails?.details?.wishlist
                    if (wishlist != null && data is Success) {
                        // This runs inside the reducer, for the succeeded emission only (loading and
                        // failed ones are not tracked), whenever wishlist details are present. Guests
                        // that differ from the search context count as GUESTS; anything else counts as
                        // DATES.
                        delegate.tracker.trackUpdatedWishlist(
                            name = wishlist.name,
                            type = if (wishlist.guests != delegate.homesSearchContextManager.guests) WishlistUpdateType.GUESTS else WishlistUpdateType.DATES,
                        )
                    }
                    delegate.asChange(state.copy(wishlistLoadingState = data))
                })
            }
        })
    }
}
