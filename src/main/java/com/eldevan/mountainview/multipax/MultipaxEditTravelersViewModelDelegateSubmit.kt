/*
 * Submit transition: writes the edited counts back to the delegate's selection manager, then keeps
 * the state unchanged and emits a SendValues effect with those same counts.
 */
package com.eldevan.mountainview.multipax

import com.eldevan.mountainview.mvi.base.Change

class MultipaxEditTravelersViewModelDelegateSubmit(
    private val delegate: MultipaxEditTravelersViewModelDelegate
) : (MultipaxEditTravelersViewModelDelegate.InnerState) -> Change<MultipaxEditTravelersViewModelDelegate.InnerState, MultipaxEditTravelersView.Effect> {

    override fun invoke(state: MultipaxEditTravelersViewModelDelegate.InnerState): Change<MultipaxEditTravelersViewModelDelegate.InnerState, MultipaxEditTravelersView.Effect> {
        // Runs when the transition is invoked, before the effect is built.
        delegate.selectionManager.setTravelers(state.travelers)
        return delegate.withEffects(
            state,
            MultipaxEditTravelersView.Effect.SendValues(state.travelers)
        )
    }
}
