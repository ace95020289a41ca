/*
 * Reports a successful watch addition to the view. The change attaches a WatchStatusChange effect
 * with added set to true, type organic and the remote UI link from the LodgingWatches that
 * addWatch returned in AddLodgingWatchChange.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.mountainview.mvi.base.Change

internal class AddLodgingWatchStatusChange(
    private val delegate: CoverGalleryActivityViewModelDelegate,
    private val lodgingId: String,
    private val watches: LodgingWatches
) : (CoverGalleryActivityViewModelDelegate.InnerState) -> Change<CoverGalleryActivityViewModelDelegate.InnerState, CoverGalleryActivityView.Effect> {
    /**
     * innerState goes to withEffects as received; the watch button state is not copied or altered
     * here, only the effect is added.
     */
    override fun invoke(innerState: CoverGalleryActivityViewModelDelegate.InnerState): Change<CoverGalleryActivityViewModelDelegate.InnerState, CoverGalleryActivityView.Effect> =
        delegate.withEffects(
            innerState,
            CoverGalleryActivityView.Effect.WatchStatusChange(
                lodgingId = lodgingId,
                added = true,
                watchType = WatchType.organic,
                remoteUILink = watches.remoteUiLink
            )
        )
}
