/*
 * Each loading state is wrapped in a Transform that, once applied, stores that state and, on
 * success only, records a loaded-wishlist event under the delegate's wishlist name.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success
import com.eldevan.mountainview.homes.wishlist.details.model.HomesWishlistDetailsLoadError
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModelDelegate.InnerState
import kotlinx.coroutines.flow.FlowCollector

// Maps each initial wishlist loading state into a state change for the downstream collector
class OnInitializeCollector<T>(
        private val collector: FlowCollector<Transform<InnerState>>,
        private val delegate: HomesWishlistDetailsViewModelDelegate
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be LoadableData; any other type fails this cast at runtime.
        val data: LoadableData<Unit, Unit, HomesWishlistDetailsLoadError> = value as LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>

        val transform: Transform<InnerState> = { state ->
            if (data is Success<*, *, *>) {
                // Runs only when the transform is applied, not when it is emitted; loading and
                // failed states are stored without tracking.
                delegate.tracker.trackLoadedWishlist(delegate.wishlistName)
            }
            delegate.asChange(state.copy(wishlistLoadingState = data))
        }

        collector.emit(transform)
    }
}
