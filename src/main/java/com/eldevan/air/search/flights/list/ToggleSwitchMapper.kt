/*
 * Turns a toggle value into a change that copies the state with toggleOn set to that value and
 * every other field kept as it was.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.flights.list.NGSFlightListViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class ToggleSwitchMapper(private val delegate: NGSFlightListViewModelDelegate) :
        (Boolean) -> (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(toggled: Boolean): (InnerState) -> Change<InnerState, Effect> = { state ->
        delegate.asChange(state.copy(toggleOn = toggled))
    }
}
