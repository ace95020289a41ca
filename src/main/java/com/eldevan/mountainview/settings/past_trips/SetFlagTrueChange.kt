/*
 * Builds, via asChange, the state with hasLoadedAtLeastOnce true and every other field kept as it
 * was.
 */
package com.eldevan.mountainview.settings.past_trips

class SetFlagTrueChange(
    private val delegate: PastTripsViewModelDelegate
) : Function1<PastTripsViewModelDelegate.InnerState, Any> {
    override fun invoke(state: PastTripsViewModelDelegate.InnerState): Any {
        return delegate.asChange(state.copy(hasLoadedAtLeastOnce = true))
    }
}
