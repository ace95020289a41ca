/*
 * Reducer for the map's search here action: it builds a Generic location from the given selection
 * box, stores it as the selected location with the MapSearch type, and moves searchHereState to
 * Searching. The search itself is requested through an effect only when travel dates are known.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.LocationDefinition
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.SelectionBox
import com.eldevan.mountainview.lodging.search.model.LocationType
import com.eldevan.mountainview.lodging.search.model.SearchType

class OnSearchHereReducer(
    private val delegate: LodgingMapViewModelDelegate,
    private val searchableBox: SelectionBox,
) : Function1<LodgingMapViewModelDelegate.InnerState, Change<LodgingMapViewModelDelegate.InnerState, Effect>> {
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> {

        // The location definition uses the map area string as label and a hidden sublabel;
        // newLocation.location is what the search effect below receives.
        val newLocation = delegate.locationWithTypeGenerator.generate(
            LocationDefinition.Location(
                selectionBox = searchableBox,
                type = LocationType.Generic,

                label = R.string.map_area.getTextValue(),
                sublabel = TextState.Gone,
            )
        )
        // The selected location is written as a side effect before the Change is built, so it is
        // set even when no search effect follows.
        delegate.selectedLocationManager.setLocation(newLocation, SearchType.MapSearch)

        return delegate.withEffects(
            state.copy(searchHereState = SearchHereState.Searching(searchableBox)),
            *listOfNotNull(
                state.travelDates?.let {
                    Effect.SearchHereTriggered(
                        newLocation.location,
                        it,
                    )
                }
            ).toTypedArray()
        )
    }

}
