package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

/**
 * Each watches value builds a new LodgingWatchesReducer bound to this delegate.
 */
class FavoritesWatchesMapper(private val delegate: HotelSearchViewModelDelegate) : Function1<LodgingWatches, Any> {
    override fun invoke(watches: LodgingWatches) =
            LodgingWatchesReducer(delegate, watches)
}
