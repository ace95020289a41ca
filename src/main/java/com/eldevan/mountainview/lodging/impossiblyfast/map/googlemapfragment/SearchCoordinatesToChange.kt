/*
 * Turns each optional search coordinates value into a SearchCoordinatesStateChange sharing this
 * delegate; the coordinates reach state only when that reducer is applied.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.eldevan.location.Coordinates
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.MapViewModelDelegate.InnerState
import com.eldevan.utils.Option
import com.eldevan.mountainview.mvi.base.Change

class SearchCoordinatesToChange(
        private val delegate: MapViewModelDelegate
) : (Option<Coordinates>) -> (InnerState) -> Change<InnerState, MapViewModelMvi.Effect> {
    override fun invoke(searchCoordinates: Option<Coordinates>) = SearchCoordinatesStateChange(searchCoordinates, delegate)
}
