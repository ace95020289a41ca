/*
 * Reducer that stores a newly chosen location in the inner state through the delegate's asChange.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.lodging.search.model.SearchType
import com.eldevan.mountainview.mvi.base.Change
import kotlin.Pair

internal class LocationStateUpdate(
    private val delegate: LodgingMapViewModelDelegate,
    private val location: Pair<LocationWithType, SearchType>
) : (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {

    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        // Only the LocationWithType half of the pair is stored; this reducer ignores the
        // SearchType in location.second.
        return delegate.asChange(
            state.copy(
                location = location.first
            )
        )
    }
}
