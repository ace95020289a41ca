/*
 * Curried factory: given one LoadableData update from removing a watch, it returns a
 * RemoveWatchStateChange bound to that update, the delegate and the watch, so each update becomes
 * one state change.
 */
package com.eldevan.launch.singlePageLaunch.air.watchOptions

import com.eldevan.air.models.watches.Watch
import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.mvi.base.Change

class RemoveWatchLoadable(private val delegate: AirWatchOptionsDelegate, private val watch: Watch) : (LoadableData<Unit, Unit, Throwable>) -> (AirWatchOptionsDelegate.InnerState) -> Change<AirWatchOptionsDelegate.InnerState, Effect> {
    override fun invoke(data: LoadableData<Unit, Unit, Throwable>): (AirWatchOptionsDelegate.InnerState) -> Change<AirWatchOptionsDelegate.InnerState, Effect> = RemoveWatchStateChange(data, delegate, watch)
}
