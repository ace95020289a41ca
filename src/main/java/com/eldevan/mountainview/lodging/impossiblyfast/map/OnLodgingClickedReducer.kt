package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.impossiblyfast.map.LodgingMapViewModelMvi.Effect
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

class OnLodgingClickedReducer(
    private val delegate: LodgingMapViewModelDelegate,
    private val lodging: LodgingSmall
): Function1<LodgingMapViewModelDelegate.InnerState, Any> {
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Any {
        return delegate.withEffects(
            state,
            Effect.OpenHotelDetails(
                lodging = lodging,
                lodgingTrackingPosition = state.lodgings.indexOf(lodging)
            )
        )
    }
}
