/*
 * Reports that a lodging is no longer watched: the change passes the state to withEffects
 * unchanged and attaches a WatchStatusChange effect with added false, type organic and no remote
 * link. In this package it follows both a successful delete and a failed add.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel

import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.mountainview.mvi.base.Change

internal class RemoveLodgingWatchStatusChange(
    private val delegate: CoverGalleryActivityViewModelDelegate,
    private val lodgingId: String
) : (CoverGalleryActivityViewModelDelegate.InnerState) -> Change<CoverGalleryActivityViewModelDelegate.InnerState, CoverGalleryActivityView.Effect> {
    override fun invoke(innerState: CoverGalleryActivityViewModelDelegate.InnerState): Change<CoverGalleryActivityViewModelDelegate.InnerState, CoverGalleryActivityView.Effect> =
        delegate.withEffects(
            innerState,
            CoverGalleryActivityView.Effect.WatchStatusChange(
                lodgingId = lodgingId,
                added = false,
                watchType = WatchType.organic,
                remoteUILink = null
            )
        )
}
