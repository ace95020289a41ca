/*
 * MVI delegate for a watched lodging's options sheet: it starts from an inner state built from the
 * reference, and maps state to two callbacks, each dispatching a change that emits one effect for
 * that reference.
 */
package com.eldevan.launch.singlePageLaunch.lodging.watchOptions

import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class WatchOptionsDelegate(reference: LodgingWatchReference) :
    BaseMviDelegate<WatchOptionsDelegate.InnerState, State, Effect>() {

    data class InnerState(val reference: LodgingWatchReference)

    override fun mapState(innerState: InnerState): State {
        return State(onSeeHotel, onStopWatching)
    }

    override val initialChange: Change<InnerState, Effect> = asChange(InnerState(reference))

    /**
     * Uses the constructor reference, the same value stored in the inner state.
     */
    private val onSeeHotel=dispatch{
        withEffects(this, Effect.SeeWatch(reference))
    }

    private val onStopWatching=dispatch{
        withEffects(this, Effect.RemoveWatch(reference))
    }
}
