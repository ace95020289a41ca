/*
 * Reducer for a price freeze offer that cannot be found: state stays as is, and the effects hide
 * the loading screen and then show the not-found error, the same pair as the fallback in
 * OnPriceFreezeCtaClickedReducer.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change

class OnPriceFreezeCtaNotFoundReducer(
    private val delegate: LodgingMapViewModelDelegate,
) : Function1<LodgingMapViewModelDelegate.InnerState, Change<LodgingMapViewModelDelegate.InnerState, Effect>> {
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        return delegate.withEffects(
            state,
            Effect.HideLoadingScreen,
            Effect.ShowPriceFreezeNotFoundError
        )
    }
}
