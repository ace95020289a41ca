/*
 * Reduces the search state by setting favoritesCount from a snapshot of lodging watches.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

class LodgingWatchesReducer(
    private val delegate: HotelSearchViewModelDelegate,
    private val lodgingWatches: LodgingWatches
) : (InnerState) -> Any {

    override fun invoke(previousState: InnerState): Any {
        // The count adds up lodging ids across all watches without removing duplicates, so watches
        // holding ids [a, b] and [b] give 3.
        return delegate.asChange(
            previousState.copy(
                favoritesCount = lodgingWatches.watches.flatMap { it.lodgingIds }.size
            )
        )
    }
}
