/*
 * Builds, via asChange, the state with hasLoadedAtLeastOnce false; PastTripsEnqueueAction enqueues
 * this change through the delegate.
 */
package com.eldevan.mountainview.settings.past_trips

class SetFlagFalseChange(
    private val delegate: PastTripsViewModelDelegate
) : Function1<PastTripsViewModelDelegate.InnerState, Any> {
    override fun invoke(state: PastTripsViewModelDelegate.InnerState): Any {
        return delegate.asChange(state.copy(hasLoadedAtLeastOnce = false))
    }
}
