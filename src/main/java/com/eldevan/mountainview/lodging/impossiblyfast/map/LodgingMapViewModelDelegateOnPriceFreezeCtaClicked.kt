package com.eldevan.mountainview.lodging.impossiblyfast.map

class `LodgingMapViewModelDelegate$onPriceFreezeCtaClicked$1`(
    private val delegate: LodgingMapViewModelDelegate,
) : (LodgingMapViewModelDelegate.InnerState) -> Any {
    /**
     * Only emits ShowLoadingScreen; fetch success and error are handled by separate callbacks.
     */
    override fun invoke(innerState: LodgingMapViewModelDelegate.InnerState): Any =
        delegate.withEffects(innerState, LodgingMapViewModelMvi.Effect.ShowLoadingScreen)
}
