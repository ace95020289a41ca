/*
 * Maps each emitted set of watched item ids to a WatchedItemsUpdate reducer bound to the shared
 * delegate.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change

class WatchedItemsChangeMapper(
    private val delegate: LodgingMapViewModelDelegate,
) : (Set<String>) -> (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    /**
     * The set is captured as received, whether it is empty or not.
     */
    override fun invoke(watchedItems: Set<String>): (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> =
        WatchedItemsUpdate(delegate, watchedItems)
}
