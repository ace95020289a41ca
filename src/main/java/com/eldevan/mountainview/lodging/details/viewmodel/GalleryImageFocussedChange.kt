/*
 * Builds a reducer that reports a focused gallery image as a GalleryImageFocussed effect and
 * leaves the inner state unchanged.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsView.Effect
import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

private class GalleryImageFocussedChange(private val delegate: LodgingDetailsViewModelDelegate, private val position: Int) : (InnerState) -> Change<InnerState, LodgingDetailsView.Effect> {
    override fun invoke(it: InnerState): Change<InnerState, Effect> {
        // The watch state is read from the incoming state when the reducer runs, so the effect
        // reflects any watch change applied before this reducer.
        return delegate.withEffects(it, Effect.GalleryImageFocussed(position, it.lodgingWatchInnerState.watchState))
    }

}

internal fun onGalleryImageFocussedReducer(delegate: LodgingDetailsViewModelDelegate, position: Int): LodgingDetailsReducer =
        GalleryImageFocussedChange(delegate, position)
