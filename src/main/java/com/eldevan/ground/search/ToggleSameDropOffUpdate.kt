/*
 * Flips the same-drop-off flag, then has the delegate recompute the selected input from the
 * flipped state before wrapping it as a change.
 */
package com.eldevan.ground.search

import com.eldevan.mountainview.mvi.base.Change

import com.eldevan.ground.search.SearchViewModelDelegate.InnerState

class ToggleSameDropOffUpdate(
        private val delegate: SearchViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {
    /**
     * Applying this twice restores the original flag value.
     */
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> =
            innerState.copy(isSameDropOff = !innerState.isSameDropOff)
                    .let { delegate.getWithUpdatedSelectedInput(it) }
                    .let(delegate::asChange)
}
