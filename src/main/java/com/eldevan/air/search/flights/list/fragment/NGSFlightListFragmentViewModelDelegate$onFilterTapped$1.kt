/*
 * Change for a tap on the filter control: it returns the state as it is, with an
 * OpenFiltersSelection effect attached through the delegate's withEffects.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState

class `NGSFlightListFragmentViewModelDelegate$onFilterTapped$1`(
    private val delegate: NGSFlightListFragmentViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState) =
        delegate.withEffects(state, Effect.OpenFiltersSelection)

}
