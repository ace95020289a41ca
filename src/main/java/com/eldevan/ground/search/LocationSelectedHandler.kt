/*
 * Enqueues two updates for a chosen location, first the tracking effect and then the input update
 * that fills the active field.
 */
package com.eldevan.ground.search

import com.eldevan.autocomplete.LocationOption

class LocationSelectedHandler(
        private val delegate: SearchViewModelDelegate
) : (LocationOption) -> Unit {

    override fun invoke(locationOption: LocationOption) {
        delegate.enqueue(LocationSelectedEffectUpdate(delegate, locationOption))
        // Enqueued second, so the effect update sees the state from before the selection is
        // written.
        delegate.enqueue(LocationSelectedInputUpdate(delegate, locationOption))
    }

}
