/*
 * Applies a booking request to the current state; when the flag is false, the state is wrapped
 * unchanged into a change by the delegate.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.mountainview.mvi.base.Change

internal class BookingInitiationStateMapper(
    private val startBooking: Boolean,
    private val delegate: HomesListDetailsViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        if (startBooking) {
            // A null from processBookingClick means no booking change, so the state is wrapped as
            // it is and the mapper never returns null.
            delegate.processBookingClick(state) ?: delegate.asChange(state)
        } else {
            delegate.asChange(state)
        }
}
