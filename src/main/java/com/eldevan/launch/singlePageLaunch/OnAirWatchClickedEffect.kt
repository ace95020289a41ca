/*
 * Captures one watch; given a state, it returns delegate.withEffects with a clicked effect for
 * that watch.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.air.models.watches.Watch

class OnAirWatchClickedEffect(private val delegate: SinglePageViewModelDelegate, private val watch: Watch) :
  (SinglePageViewModelDelegate.InnerState) -> Any by {
  delegate.withEffects(it, Effect.OnAirWatchClicked(watch))
}
