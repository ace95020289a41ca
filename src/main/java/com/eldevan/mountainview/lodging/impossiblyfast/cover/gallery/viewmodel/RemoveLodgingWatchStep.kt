/*
 * Maps a successful remove to a RemoveLodgingWatchStatusChange for the lodging. The returned
 * watches are not passed on.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

internal class RemoveLodgingWatchStep(val delegate: CoverGalleryActivityViewModelDelegate, val lodgingId: String) : (LodgingWatches) -> Any? {
    override fun invoke(watches: LodgingWatches): Any? {
        return RemoveLodgingWatchStatusChange(delegate, lodgingId)
    }
}
