/*
 * Pushes a loaded state into the fragment's binding, then logs the selected slice ID.
 */
package com.eldevan.air.search.farecarousel

class LoadedStateBinder(private val fragment: SliceDetailsFragment) : (State.Loaded) -> Unit {

    override fun invoke(loadedState: State.Loaded) {
        fragment.binding.setState(loadedState)
        // This is null when either the selected details or their slice is absent, and the log then
        // shows ID=null.
        val selectedSliceId = loadedState.selectedSliceDetails?.slice?.id
        fragment.logger.d("state was updated: selected slice details has ID=$selectedSliceId")
    }

}
