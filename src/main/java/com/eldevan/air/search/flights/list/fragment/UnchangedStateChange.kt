/*
 * Change that leaves the state as it was, wrapping it with the delegate's asChange and attaching
 * no effect of its own.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState

class UnchangedStateChange(
        private val delegate: NGSFlightListFragmentViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState) =
            delegate.asChange(
                    state = state
            )

}
