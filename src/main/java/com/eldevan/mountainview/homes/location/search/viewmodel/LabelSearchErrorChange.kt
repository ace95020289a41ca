/*
 * Turns a failed label search into a state change. It copies the current inner state with an ERROR
 * load state, clears both the result list and the current location list, and wraps the copy
 * through the delegate.
 */
package com.eldevan.mountainview.homes.location.search.viewmodel

import com.eldevan.mountainview.homes.location.search.model.LoadState

class LabelSearchErrorChange(private val delegate: HomesSearchViewModelDelegate) :
    (HomesSearchViewModelDelegate.InnerState) -> HomesSearchViewModelDelegate.StateChange {
    override fun invoke(innerState: HomesSearchViewModelDelegate.InnerState): HomesSearchViewModelDelegate.StateChange {
        return delegate.asChange(
            innerState.copy(
                state = LoadState.ERROR,
                result = emptyList(),
                currentLocationList = emptyList(),
            )
        )
    }
}
