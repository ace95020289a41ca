/*
 * Forwards each Watch given to this callback straight to the delegate's onAirWatchClicked, without
 * queueing anything itself.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.air.models.watches.Watch

// Bound reference to SinglePageViewModelDelegate.onAirWatchClicked
class OnAirWatchClickedReference(private val receiver: SinglePageViewModelDelegate) : (Watch) -> Unit {
    override fun invoke(watch: Watch): Unit = receiver.onAirWatchClicked(watch)
}
