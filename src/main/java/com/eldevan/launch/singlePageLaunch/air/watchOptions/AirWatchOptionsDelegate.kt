/*
 * Runs the options screen for one flight watch as an MVI delegate. Inner state holds the watch and
 * an optional deletion status, and mapState turns it into Loading, Loaded or Deleting. The init
 * stream fills in the watch once the manager reports one with the given id. Stopping sets Loading
 * right away, then enqueues the delete request, whose outcome emits WatchRemoved or
 * WatchRemovalFailed.
 */
package com.eldevan.launch.singlePageLaunch.air.watchOptions

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.watches.Watch
import com.eldevan.air.watches.WatchesManager
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.loadable.toLoadableData
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.utils.Option

class AirWatchOptionsDelegate(
    watchId: Watch.Id,
    val watchManager: WatchesManager
) : BaseMviDelegate<AirWatchOptionsDelegate.InnerState, State, Effect>() {

    data class InnerState(
        val watch: Watch?,
        val deletionState: LoadableData<Unit, Unit, Throwable>?
    )

    /**
     * Both fields start null, so the screen shows Loading until the watch arrives.
     */
    override val initialChange: Change<InnerState, Effect> = asChange(InnerState(
        watch = null,
        deletionState = null
    ))

    init {
        // Follow the watch with the given id and put it into the state once it is known
        enqueue(
            watchManager.getWatches().map { it.watches }
                .map { watches -> Option(watches.firstOrNull { it.id == watchId }) }
                .filter { it.value != null }
                .map { it.value!! }
                .map { watch -> { state: InnerState -> state.copy(watch = watch).asChange() } }
        )
    }

    val onSeePrediction = dispatch {
        // Yields no change and no effect until the watch is loaded.
        watch?.let { withEffects(Effect.SeePrediction(it)) }
    }

    val onStopWatching = dispatch dispatch@{
        // Without a loaded watch, no delete request is sent.
        val watch = watch ?: return@dispatch null

        // The delete call takes search params built from the watch's filter, route and dates, with
        // a default traveler count.
        val search = FlightSearchParams(
            watch.tripFilter,
            watch.route,
            watch.travelDates,
            TravelersCount()
        )
        enqueue(
            watchManager.deleteWatch(search)
                .toLoadableData(Unit)
                .map { loadable ->
                    {
                        // On failure the status is cleared, so mapState returns to Loaded and the
                        // user can retry. On success it stays non-null, so the screen stays
                        // Deleting.
                        when (loadable) {
                            is Success -> copy(deletionState = loadable).withEffects(Effect.WatchRemoved(watch))
                            is Failure -> copy(deletionState = null).withEffects(Effect.WatchRemovalFailed(watch))
                            else -> copy(deletionState = loadable).asChange()
                        }
                    }
                }
        )

        // Returned at once, so Deleting and StopWatching come before the delete result.
        copy(deletionState = Loading(Unit)).withEffects(Effect.StopWatching(watch))
    }

    override fun mapState(innerState: InnerState): State = when {
        innerState.watch == null -> State.Loading
        innerState.deletionState == null -> State.Loaded(
            seePrediction = onSeePrediction,
            stopWatching = onStopWatching
        )
        else -> State.Deleting
    }

}
