/*
 * Turns a boolean booking request into a deferred state mapper, so a stream of flags can become a
 * stream of state changes that are applied later to the current state.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.mountainview.mvi.base.Change

internal class BookingInitiationMapper(val delegate: HomesListDetailsViewModelDelegate) :
    (Boolean) -> (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(startBooking: Boolean): (InnerState) -> Change<InnerState, Effect> =
        BookingInitiationStateMapper(startBooking, delegate)
}
