package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.impossiblyfast.map.LodgingMapViewModelMvi.Effect

class OnPriceFreezeCtaNotFoundReducer(
    private val delegate: LodgingMapViewModelDelegate,
) : Function1<LodgingMapViewModelDelegate.InnerState, Any> {
    /**
     * Emits the same effects as the no-link branch of OnPriceFreezeCtaClickedReducer, with the
     * state unchanged.
     */
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Any {
        return delegate.withEffects(
            state,
            Effect.HideLoadingScreen,
            Effect.ShowPriceFreezeNotFoundError
        )
    }
}
