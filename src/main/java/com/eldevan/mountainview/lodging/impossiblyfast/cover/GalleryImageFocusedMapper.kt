/*
 * Attaches a gallery-focus effect whose watch state follows the state's isWatched flag: true gives
 * WATCHING and false gives NOT_WATCHING.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.watch.model.WatchState

internal class GalleryImageFocusedMapper(private val delegate: LodgingCoverViewModelDelegate) :
        (LodgingCoverViewModelDelegate.InnerState) -> Any {

    override fun invoke(currentState: LodgingCoverViewModelDelegate.InnerState): Any =
            delegate.withEffects(currentState, LodgingCoverView.Effect.GalleryImageFocused(if (currentState.isWatched) WatchState.WATCHING else WatchState.NOT_WATCHING))
}
