/*
 * Builds the change that stops watching the current flight watch: it queues the watch deletion
 * through the delegate's watch manager, marks the state as loading and emits a StopWatching effect
 * for that watch.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.TravelersCount
import com.eldevan.launch.singlePageLaunch.air.watchOptions.AirWatchOptionsDelegate
import com.eldevan.launch.singlePageLaunch.air.watchOptions.Effect
import com.eldevan.loadable.Loading
import com.eldevan.loadable.toLoadableData
import com.eldevan.mountainview.mvi.base.Change

class StopWatchingChange(private val delegate: AirWatchOptionsDelegate) :
    Function1<AirWatchOptionsDelegate.InnerState, Change<AirWatchOptionsDelegate.InnerState, Effect>?>{

    override fun invoke(state: AirWatchOptionsDelegate.InnerState): Change<AirWatchOptionsDelegate.InnerState, Effect>? {
        // With no watch, let yields null, so no deletion is queued and the change is null.
        return state.watch?.let { flightWatch ->
            // search params for the watched trip, with default travelers
            val search = FlightSearchParams(
                tripFilter = flightWatch.tripFilter,
                route = flightWatch.route,
                travelDates = flightWatch.travelDates,
                passengers = TravelersCount()
            )
            // stop watching in watchManager
            val stopWatching = delegate.watchManager.deleteWatch(search)
                .toLoadableData(Unit)
                .map { loadable -> delegate.onWatchDeleted(loadable, flightWatch) }
            delegate.enqueue(stopWatching)
            // Loading is set right away, while the deletion's loadable is handed to onWatchDeleted
            // along with the same flightWatch.
            val newState = state.copy(loading = Loading(Unit))
            delegate.withEffects(newState, Effect.StopWatching(flightWatch))
        }
    }
}
