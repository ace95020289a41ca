package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState

class `NGSFlightListFragmentViewModelDelegate$onActionLinkClicked$1$1`(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val url: String
) : (InnerState) -> Any {

    /**
     * Leaves the state as it is and attaches an effect that opens the given URL.
     */
    override fun invoke(state: InnerState) =
        delegate.withEffects(state, Effect.OpenURL(url))

}
