/*
 * Exposes the children count from the editor state; increase is blocked once the state reports its
 * maximum, and decrease is blocked at zero.
 */
package com.eldevan.mountainview.multipax

import com.eldevan.mountainview.multipax.MultipaxEditTravelersViewModelDelegate.InnerState

class MultipaxEditTravelersChildrenField(state: InnerState) : Field {
    override val canIncrease: Boolean = !state.reachedMax
    override val canDecrease: Boolean = state.travelers.children > 0
    override val value: Int = state.travelers.children
}
