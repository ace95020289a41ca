/*
 * Forwards a lodging tap to the delegate's queue as an OnLodgingClickedReducer.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

internal class LodgingClickedReference(
        private val delegate: LodgingMapViewModelDelegate,
) : (LodgingSmall) -> Unit {
    override fun invoke(lodging: LodgingSmall) {
        // Nothing is handled here; the enqueued reducer does the work.
        delegate.enqueue(OnLodgingClickedReducer(delegate, lodging))
    }
}
