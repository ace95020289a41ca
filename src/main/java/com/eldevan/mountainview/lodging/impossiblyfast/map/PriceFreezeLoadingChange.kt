/*
 * Builds a change by passing the current inner state and a ShowLoadingScreen effect to the
 * delegate's withEffects.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change

class PriceFreezeLoadingChange(
    private val delegate: LodgingMapViewModelDelegate,
) : (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    /**
     * The state is not read here; it is handed straight to withEffects.
     */
    override fun invoke(innerState: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> =
        delegate.withEffects(innerState, Effect.ShowLoadingScreen)
}
