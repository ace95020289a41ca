package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

class `LodgingMapViewModelDelegate$onWatchClicked$2`(
    private val delegate: LodgingMapViewModelDelegate,
    private val lodgingId: String,
) : (LodgingWatches) -> Any {
    /**
     * Unlike unwatch, the received watches are forwarded along with the lodging id.
     */
    override fun invoke(lodgingWatches: LodgingWatches): Any =
        `LodgingMapViewModelDelegate$onWatchClicked$2$1`(delegate, lodgingId, lodgingWatches)
}
