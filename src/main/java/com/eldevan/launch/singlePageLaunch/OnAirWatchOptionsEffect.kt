/*
 * Captures one watch; given a state, it returns delegate.withEffects with an options effect for
 * that same watch.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.air.models.watches.Watch

class OnAirWatchOptionsEffect(private val delegate: SinglePageViewModelDelegate, private val watch: Watch) :
  (SinglePageViewModelDelegate.InnerState) -> Any by {
  delegate.withEffects(it, Effect.OnAirWatchOptions(watch))
}
