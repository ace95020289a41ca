/*
 * A no-op action for places that require a () -> Unit callback.
 */
package com.eldevan.mountainview.settings.past_trips

object PastTripsTopAppBarEmptyAction : () -> Unit {
    override fun invoke() {}
}
