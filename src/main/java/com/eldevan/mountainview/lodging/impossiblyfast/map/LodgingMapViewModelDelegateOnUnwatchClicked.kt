package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

class `LodgingMapViewModelDelegate$onUnwatchClicked$2`(
    private val delegate: LodgingMapViewModelDelegate,
    private val lodgingId: String,
) : (LodgingWatches) -> Any {
    /**
     * The returned watches are ignored; only the lodging id is passed on.
     */
    override fun invoke(it: LodgingWatches): Any =
        `LodgingMapViewModelDelegate$onUnwatchClicked$2$1`(delegate, lodgingId)
}
