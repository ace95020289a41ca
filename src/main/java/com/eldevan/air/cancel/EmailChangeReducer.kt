/*
 * Reducer that writes a new email into the loaded trip-cancel state and leaves any other state as
 * it is.
 */
package com.eldevan.air.cancel

import com.eldevan.mountainview.mvi.base.Change

internal class EmailChangeReducer(
    private val delegate: TripCancelViewModelDelegate,
    private val email: String?
) : (TripCancelViewModelDelegate.InnerState) -> Change<TripCancelViewModelDelegate.InnerState, Effect> {

    override fun invoke(current: TripCancelViewModelDelegate.InnerState): Change<TripCancelViewModelDelegate.InnerState, Effect> {

        // A null email, or a state that is not Loaded, yields the current state unchanged through
        // delegate.asChange.
        return if (current is TripCancelViewModelDelegate.InnerState.Loaded && email != null) delegate.asChange(current.copy(email = email))
        else delegate.asChange(current)

    }
}
