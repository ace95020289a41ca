package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.impossiblyfast.pagination.LoadingMode

class `LodgingMapViewModelDelegate$listenToLoadingStateUpdates$1`(
    private val delegate: LodgingMapViewModelDelegate,
) : (LoadingMode) -> Any {
    /**
     * Each LoadingMode emission yields a new nested handler; nothing is applied here directly.
     */
    override fun invoke(loadingMode: LoadingMode): Any =
        `LodgingMapViewModelDelegate$listenToLoadingStateUpdates$1$1`(delegate, loadingMode)
}
