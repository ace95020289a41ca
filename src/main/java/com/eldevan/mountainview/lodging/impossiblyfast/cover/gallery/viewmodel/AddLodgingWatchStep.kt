/*
 * Maps the watches returned after adding a watch to an AddLodgingWatchStatusChange carrying the
 * delegate, lodging id and those watches.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

internal class AddLodgingWatchStep(val delegate: CoverGalleryActivityViewModelDelegate, val lodgingId: String) : (LodgingWatches) -> Any? {
    override fun invoke(watches: LodgingWatches): Any? {
        return AddLodgingWatchStatusChange(delegate, lodgingId, watches)
    }
}
