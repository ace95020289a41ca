/*
 * Builds the change for a fare brand tap: the state passes through as it is, and the delegate's
 * withEffects attaches a FareBrandTapped effect carrying the URL.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState

class FareBrandTappedChange(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val url: String
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState) =
        delegate.withEffects(state, Effect.FareBrandTapped(url))

}
