/*
 * Reducer that writes the given optional search coordinates into the inner state.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.eldevan.location.Coordinates
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.MapViewModelDelegate.InnerState
import com.eldevan.utils.Option
import com.eldevan.mountainview.mvi.base.Change

class SearchCoordinatesStateChange(
        private val searchCoordinates: Option<Coordinates>,
        private val delegate: MapViewModelDelegate
) : (InnerState) -> Change<InnerState, MapViewModelMvi.Effect> {
    /**
     * Only searchCoordinates changes; the rest of the state is copied unchanged before the
     * delegate wraps it as a change.
     */
    override fun invoke(innerState: InnerState) = delegate.asChange(innerState.copy(searchCoordinates = searchCoordinates.value))
}
