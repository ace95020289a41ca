/*
 * Two callbacks chosen by classId: 0 logs an entry-point network error, and any other id clears
 * the loading flag in a past-trips state.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.settings.past_trips.PastTripsViewModelDelegate

class AutocompleteErrorOrCopyLambda(
    private val delegate: BaseMviDelegate<*, *, *>,
    private val classId: Int
) :
    (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> {
                (delegate as AutocompleteViewModelDelegate).logger.e("Network error retrieving entry point", value as Throwable)
                // True is returned whatever the error; it is only logged, not rethrown.
                true
            }
            else -> {
                val pastTripsDelegate = delegate as PastTripsViewModelDelegate
                val innerState = value as PastTripsViewModelDelegate.InnerState
                // Only isLoading changes; the rest of the past-trips state is kept.
                pastTripsDelegate.asChange(innerState.copy(isLoading = false))
            }
        }
    }
}
