/*
 * Builds a reducer that reports a tap on a gallery image as a GalleryImageClicked effect carrying
 * the image position, and leaves the inner state untouched.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsView.Effect
import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

/**
 * The position is captured at construction, so each tap needs its own reducer instance.
 */
private class GalleryImageClickedChange(private val delegate: LodgingDetailsViewModelDelegate, private val position: Int) : (InnerState) -> Change<InnerState, LodgingDetailsView.Effect> {
    override fun invoke(it: InnerState): Change<InnerState, Effect> {
        return delegate.withEffects(it, Effect.GalleryImageClicked(position))
    }

}

internal fun onGalleryImageClickedReducer(delegate: LodgingDetailsViewModelDelegate, position: Int): LodgingDetailsReducer =
        GalleryImageClickedChange(delegate, position)
