/*
 * Asks the delegate to attach a gallery-click effect to the current state, using the position
 * fixed when this mapper was built.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

internal class GalleryImageClickedMapper(private val delegate: LodgingCoverViewModelDelegate, private val position: Int) :
        (LodgingCoverViewModelDelegate.InnerState) -> Any {

    override fun invoke(currentState: LodgingCoverViewModelDelegate.InnerState): Any =
            delegate.withEffects(currentState, LodgingCoverView.Effect.GalleryImageClicked(position))
}
