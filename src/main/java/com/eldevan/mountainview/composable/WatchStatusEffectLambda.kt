/*
 * Turns a watch id and its watches into a function that, given the gallery's inner state, asks the
 * delegate for a change carrying one watch-status effect.
 */
package com.eldevan.mountainview.composable

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.CoverGalleryActivityView
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.CoverGalleryActivityViewModelDelegate
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.lodging.watch.model.WatchType

/**
 * The id and watches are fixed at construction, so every call builds the same effect whatever
 * state comes in.
 */
class WatchStatusEffectLambda(
    private val viewModelDelegate: CoverGalleryActivityViewModelDelegate,
    private val watchId: String,
    private val lodgingWatches: LodgingWatches
) : (CoverGalleryActivityViewModelDelegate.InnerState) -> Change<CoverGalleryActivityViewModelDelegate.InnerState, CoverGalleryActivityView.Effect> {
    /**
     * The incoming state goes to withEffects as received, with one WatchStatusChange set to the
     * organic watch type and the remote UI link.
     */
    override fun invoke(state: CoverGalleryActivityViewModelDelegate.InnerState): Change<CoverGalleryActivityViewModelDelegate.InnerState, CoverGalleryActivityView.Effect> =
        viewModelDelegate.withEffects(
            state,
            CoverGalleryActivityView.Effect.WatchStatusChange(watchId, true, WatchType.organic, lodgingWatches.remoteUiLink)
        )
}
