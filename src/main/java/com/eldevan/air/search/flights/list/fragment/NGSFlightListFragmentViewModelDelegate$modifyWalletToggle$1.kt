/*
 * Produces a change that copies the state with walletToggled set to the captured value and wraps
 * it through the delegate's asChange.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState

class `NGSFlightListFragmentViewModelDelegate$modifyWalletToggle$1`(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val toggled: Boolean
) : (InnerState) -> Change<InnerState, Effect> {

    /**
     * The incoming state is not mutated; copy keeps every other field as it was.
     */
    override fun invoke(state: InnerState) =
        state.copy(walletToggled = toggled).run(delegate::asChange)

}
