package com.eldevan.mountainview.lodging.impossiblyfast.map

class `LodgingMapViewModelDelegate$goBackButton$1$1`(
    private val delegate: LodgingMapViewModelDelegate,
) : (LodgingMapViewModelDelegate.InnerState) -> Any {
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Any {
        val searchTrackErrorContext = delegate.searchTrackErrorContext
        // lastScreen is set before the GoBack effect is emitted, so error tracking sees the
        // previous screen.
        searchTrackErrorContext.lastScreen = delegate.previousScreen
        return delegate.withEffects(state, LodgingMapViewModelMvi.Effect.GoBack)
    }
}
