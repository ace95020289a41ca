/*
 * Loads a shared trip for the given context as soon as the delegate is built, and reports the
 * outcome only through effects. The state is always Unit. The init block turns the load result
 * into a change function that either emits success with the trip and its solutions or emits
 * failure, then queues it.
 */
package com.eldevan.air.search.shareitinerary

import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.search.models.ShareItineraryContext
import com.eldevan.air.search.share.SharedTripManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class ShareItineraryLoadingViewModelDelegate(
    shareItineraryContext: ShareItineraryContext,
    sharedTripManager: SharedTripManager
) : BaseMviDelegate<Unit, Unit, Effect>() {

    init {
        // A missing trip or a load error both end in a failure effect.
        val load = sharedTripManager.loadSharedTrip(shareItineraryContext)
            .map { tripDetails -> tripDetails.value?.let { result -> onComplete(result.trip, result.solutions) } ?: onFailed() }
            .onErrorReturn { onFailed() }

        enqueue(load)
    }

    /**
     * The state starts as Unit with no effect, so nothing reaches the view until the queued load
     * produces a change.
     */
    override val initialChange = asChange(Unit)

    override fun mapState(innerState: Unit) = Unit

    /**
     * The state passes through unchanged; only the effect carries the loaded trip and solutions.
     */
    private fun onComplete(trip: Trip, solutions: Solutions): (Unit) -> Change<Unit, Effect> = { innerState ->
        withEffects(innerState, Effect.LoadSuccess(trip, solutions))
    }

    private fun onFailed(): (Unit) -> Change<Unit, Effect> = { innerState ->
        withEffects(innerState, Effect.LoadFailed)
    }
}
