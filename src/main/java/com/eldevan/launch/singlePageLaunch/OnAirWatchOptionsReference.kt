/*
 * Forwards each Watch given to this callback straight to the delegate's onAirWatchOptions, without
 * queueing anything itself.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.air.models.watches.Watch

// Bound reference to SinglePageViewModelDelegate.onAirWatchOptions
class OnAirWatchOptionsReference(private val receiver: SinglePageViewModelDelegate) : (Watch) -> Unit {
    override fun invoke(watch: Watch): Unit = receiver.onAirWatchOptions(watch)
}
