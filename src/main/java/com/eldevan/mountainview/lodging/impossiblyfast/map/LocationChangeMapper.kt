/*
 * Maps each emitted pair of location and search type to a LocationStateUpdate reducer bound to the
 * shared delegate, for later application to the inner state.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.lodging.search.model.SearchType
class LocationChangeMapper(
    private val delegate: LodgingMapViewModelDelegate
) : (Pair<LocationWithType, SearchType>) -> (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    /**
     * The pair is forwarded whole rather than split, so the reducer receives both the location and
     * its search type.
     */
    override fun invoke(location: Pair<LocationWithType, SearchType>): (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> =
        LocationStateUpdate(delegate, location)
}
