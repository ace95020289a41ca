package com.eldevan.mountainview.lodging.impossiblyfast.map

class `LodgingMapViewModelDelegate$listenToWatchStatusUpdates$2`(
    private val delegate: LodgingMapViewModelDelegate,
) : (Set<String>) -> Any {
    /**
     * Receives a set of watched ids, so each id appears only once.
     */
    override fun invoke(watchedItems: Set<String>): Any =
        `LodgingMapViewModelDelegate$listenToWatchStatusUpdates$2$1`(delegate, watchedItems)
}
