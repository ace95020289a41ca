/*
 * Maps each LoadingMode emission to a LoadingStateUpdate reducer that holds the shared delegate
 * and that mode, for later application to the inner state.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.impossiblyfast.pagination.LoadingMode

class LoadingModeChangeMapper(
    private val delegate: LodgingMapViewModelDelegate,
) : (LoadingMode) -> (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    /**
     * One reducer is created per emitted mode; the mode is not inspected here.
     */
    override fun invoke(loadingMode: LoadingMode): (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> =
        LoadingStateUpdate(delegate, loadingMode)
}
