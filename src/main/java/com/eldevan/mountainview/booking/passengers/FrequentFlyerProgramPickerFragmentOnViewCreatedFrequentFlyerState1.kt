/*
 * Safe cast of a State to State.Loaded, giving null when the state is not loaded.
 */
package com.eldevan.mountainview.booking.passengers

object FrequentFlyerProgramPickerFragmentOnViewCreatedFrequentFlyerState1 : (State) -> State.Loaded? {

    override fun invoke(state: State): State.Loaded? {
        return state as? State.Loaded
    }
}
