/*
 * Exposes the adult count to the traveler editor; increase is blocked once the state reports its
 * maximum, and decrease is blocked at one adult.
 */
package com.eldevan.mountainview.multipax

import com.eldevan.mountainview.multipax.MultipaxEditTravelersViewModelDelegate.InnerState

class MultipaxEditTravelersAdultsField(state: InnerState) : Field {
    override val canIncrease: Boolean = !state.reachedMax
    override val canDecrease: Boolean = state.travelers.adults > 1
    override val value: Int = state.travelers.adults

}
