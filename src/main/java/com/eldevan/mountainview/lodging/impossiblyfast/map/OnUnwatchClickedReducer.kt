package com.eldevan.mountainview.lodging.impossiblyfast.map

class OnUnwatchClickedReducer(
    private val delegate: LodgingMapViewModelDelegate,
    private val lodgingId: String
) : Function1<LodgingMapViewModelDelegate.InnerState, Any> {
    /**
     * Marks lodgingId as pending unwatch. OnUnwatchedStateReducer and OnWatchChangeErrorReducer
     * clear it.
     */
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState) = delegate.asChange(
        state.copy(processingUnwatching = state.processingUnwatching.plus(lodgingId))
    )
}
