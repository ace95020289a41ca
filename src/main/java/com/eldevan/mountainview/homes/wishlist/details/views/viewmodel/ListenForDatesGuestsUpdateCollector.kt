package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success
import com.eldevan.mountainview.homes.wishlist.details.core.views.model.WishlistUpdateType
import com.eldevan.mountainview.homes.wishlist.details.model.HomesWishlistDetailsLoadError
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModelDelegate.InnerState
import kotlinx.coroutines.flow.FlowCollector

// Maps each wishlist update loading state into a state change for the downstream collector
class ListenForDatesGuestsUpdateCollector<T>(
        private val collector: FlowCollector<Transform<InnerState>>,
        private val delegate: HomesWishlistDetailsViewModelDelegate
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be LoadableData, or the cast throws ClassCastException.
        val loadableData: LoadableData<Unit, Unit, HomesWishlistDetailsLoadError> = value as LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>

        // Tracking runs when the transform is applied to a state, not when it is emitted.
        val change: Transform<InnerState> = { state: InnerState ->
            val wishlist = state.wishlistDetails?.details?.wishlist
            if (wishlist != null && loadableData is Success) {
                // A succeeded update with differing guests is reported as a guests update, anything
                // else as a dates update. While loading, on failure or with no loaded wishlist,
                // nothing is tracked but the loading state is still stored.
                delegate.tracker.trackUpdatedWishlist(
                    wishlist.name,
                    if (wishlist.guests != delegate.homesSearchContextManager.guests) WishlistUpdateType.GUESTS else WishlistUpdateType.DATES
                )
            }
            delegate.asChange(state.copy(wishlistLoadingState = loadableData))
        }

        collector.emit(change)
    }
}
