/*
 * Re-runs the delegate's filtered step on the current state without new data, and wraps that
 * result with asChange.
 */
package com.eldevan.mountainview.settings.past_trips

class FilterResultsChange(
    private val delegate: PastTripsViewModelDelegate,
) : Function1<PastTripsViewModelDelegate.InnerState, Any> {
    override fun invoke(state: PastTripsViewModelDelegate.InnerState): Any {
        return delegate.asChange(
            delegate.filtered(
                state
            )
        )
    }
}
