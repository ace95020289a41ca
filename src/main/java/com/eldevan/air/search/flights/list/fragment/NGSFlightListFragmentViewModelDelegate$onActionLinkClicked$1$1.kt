/*
 * Change for an action link click: it keeps the state and attaches an OpenURL effect with the
 * captured URL through the delegate's withEffects.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState

class `NGSFlightListFragmentViewModelDelegate$onActionLinkClicked$1$1`(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val url: String
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState) =
        delegate.withEffects(state, Effect.OpenURL(url))

}
