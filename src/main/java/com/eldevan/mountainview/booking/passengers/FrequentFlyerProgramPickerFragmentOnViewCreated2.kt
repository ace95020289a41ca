/*
 * Narrows a State to State.Loaded and returns null for any other state.
 */
package com.eldevan.mountainview.booking.passengers

object FrequentFlyerProgramPickerFragmentOnViewCreated2 : (State) -> State.Loaded? {

    override fun invoke(state: State): State.Loaded? {
        return state as? State.Loaded
    }
}
