package com.eldevan.launch.singlePageLaunch.air.watchOptions

import com.eldevan.air.models.watches.Watch
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.base.Change

class RemoveWatchStateChange(private val data: LoadableData<Unit, Unit, Throwable>, private val delegate: AirWatchOptionsDelegate, private val watch: Watch) : (AirWatchOptionsDelegate.InnerState) -> Change<AirWatchOptionsDelegate.InnerState, Effect> {
    /**
     * Failure clears deletionState instead of storing the error, so only WatchRemovalFailed reports it.
     * Success and Loading store data. Effects fire only on Failure or Success.
     */
    override fun invoke(state: AirWatchOptionsDelegate.InnerState): Change<AirWatchOptionsDelegate.InnerState, Effect> = when (data) {
        is Failure -> delegate.withEffects(state.copy(deletionState = null), Effect.WatchRemovalFailed(watch))
        is Success -> delegate.withEffects(state.copy(deletionState = data), Effect.WatchRemoved(watch))
        is Loading -> delegate.asChange(state.copy(deletionState = data))
    }
}
