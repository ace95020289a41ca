/*
 * Picks the cover page's single starting effect from the cover context and keeps no state of its
 * own.
 */
package com.eldevan.mountainview.lodging.load.lodging.page

import com.eldevan.mountainview.lodging.details.LodgingCoverContext
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class LoadLodgingCoverViewModelDelegate(private val context: LodgingCoverContext) :
    BaseMviDelegate<LoadLodgingCoverViewModelDelegate.InnerState, State, Effect>() {

    class InnerState()

    override val initialChange: Change<InnerState, Effect> get() {
        /**
         * When loaderParameters is null, the elvis returns early with MissingData, so LoadData
         * never wraps a null reference.
         */
        return withEffects(InnerState(), Effect.LoadData(context.loaderParameters ?: return withEffects(InnerState(),
            Effect.MissingData
        )))
    }

    override fun mapState(innerState: InnerState): State {
        return State
    }
}
