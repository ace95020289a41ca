/*
 * Replaces the watched id set in state; ListingsMapper later reads watchedIds to mark items as
 * watched.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change

/**
 * Updates the set of watched lodging Ids.
 */
internal class WatchedItemsUpdate(
        private val delegate: LodgingMapViewModelDelegate,
        private val watchedItems: Set<String>,
) : (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    /**
     * The new set replaces the old one instead of merging, so any id missing from watchedItems
     * stops counting as watched.
     */
    override fun invoke(innerState: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> =
      innerState.copy(
        watchedIds = watchedItems
      ).let(delegate::asChange)
}
