/*
 * Maps a price-freeze lookup failure to an OnPriceFreezeCtaNotFoundReducer bound to the shared
 * delegate.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change

class PriceFreezeNotFoundChangeMapper(
    private val delegate: LodgingMapViewModelDelegate,
) : (Throwable) -> (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    /**
     * The throwable is ignored, so every failure produces the same reducer and no error detail
     * reaches state.
     */
    override fun invoke(it: Throwable): (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> =
        OnPriceFreezeCtaNotFoundReducer(delegate)
}
