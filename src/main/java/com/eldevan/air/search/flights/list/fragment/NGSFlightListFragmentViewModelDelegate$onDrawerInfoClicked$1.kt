/*
 * Change for a tap on a drawer's info control: the state passes through unchanged while an
 * OnSegmentsInfoClicked effect carries the fare id captured at construction.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState

class `NGSFlightListFragmentViewModelDelegate$onDrawerInfoClicked$1`(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val fareId: Fare.Id
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState) =
        delegate.withEffects(state, Effect.OnSegmentsInfoClicked(fareId))

}
