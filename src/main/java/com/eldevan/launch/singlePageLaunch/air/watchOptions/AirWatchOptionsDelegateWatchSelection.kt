/*
 * Reducer that replaces only the watch field of the InnerState with the captured watch through
 * copy, then wraps the new state with delegate.asChange.
 */
package com.eldevan.launch.singlePageLaunch.air.watchOptions

import com.eldevan.air.models.watches.Watch
import com.eldevan.mountainview.mvi.base.Change

class AirWatchOptionsDelegateWatchSelection(private val delegate: AirWatchOptionsDelegate, private val watch: Watch) : (AirWatchOptionsDelegate.InnerState) -> Change<AirWatchOptionsDelegate.InnerState, Effect> {
    override fun invoke(state: AirWatchOptionsDelegate.InnerState): Change<AirWatchOptionsDelegate.InnerState, Effect> = delegate.asChange(state.copy(watch = watch))
}
