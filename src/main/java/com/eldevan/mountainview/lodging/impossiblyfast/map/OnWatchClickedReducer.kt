package com.eldevan.mountainview.lodging.impossiblyfast.map

class OnWatchClickedReducer(
    private val delegate: LodgingMapViewModelDelegate,
    private val lodgingId: String
) : Function1<LodgingMapViewModelDelegate.InnerState, Any> {
    /**
     * Marks lodgingId as pending watch; a NOT_WATCHING fallback in OnWatchChangeErrorReducer
     * clears it.
     */
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState) =
        delegate.asChange(
            state.copy(processingWatching = state.processingWatching.plus(lodgingId))
        )
}
