/*
 * Reducer for tapping a lodging on the map: the state is passed through untouched and an
 * OpenHotelDetails effect carries the tapped item with its list position.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

class OnLodgingClickedReducer(
    private val delegate: LodgingMapViewModelDelegate,
    private val lodging: LodgingSmall
): Function1<LodgingMapViewModelDelegate.InnerState, Change<LodgingMapViewModelDelegate.InnerState, Effect>> {
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        return delegate.withEffects(
            state,
            Effect.OpenHotelDetails(
                item = lodging,
                indexInList = state.lodgings.indexOf(lodging)
            )
        )
    }
}
