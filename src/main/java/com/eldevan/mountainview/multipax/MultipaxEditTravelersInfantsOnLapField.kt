/*
 * Exposes the lap-infant count; it can grow only while the state is below its maximum and there
 * are fewer lap infants than adults.
 */
package com.eldevan.mountainview.multipax

import com.eldevan.mountainview.multipax.MultipaxEditTravelersViewModelDelegate.InnerState

class MultipaxEditTravelersInfantsOnLapField(state: InnerState) : Field {
    // Each lap infant needs an adult.
    override val canIncrease: Boolean =
        (!state.reachedMax && state.travelers.infantsOnLap < state.travelers.adults)
    override val canDecrease: Boolean = state.travelers.infantsOnLap > 0
    override val value: Int = state.travelers.infantsOnLap
}
