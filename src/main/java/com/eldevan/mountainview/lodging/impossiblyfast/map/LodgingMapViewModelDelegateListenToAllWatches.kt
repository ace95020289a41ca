package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

class `LodgingMapViewModelDelegate$listenToAllWatches$1`(
    private val delegate: LodgingMapViewModelDelegate,
) : (LodgingWatches) -> Any {
    /**
     * Returns a new handler bound to this delegate and the received watches.
     */
    override fun invoke(watches: LodgingWatches): Any =
        `LodgingMapViewModelDelegate$listenToAllWatches$1$1`(delegate, watches)
}
