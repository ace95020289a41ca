/*
 * Turns each LastMapPageInformation emission into a LastMapPageChange reducer that holds the
 * shared delegate, ready to be applied to the current inner state.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change

class LastMapPageChangeMapper(
    private val delegate: LodgingMapViewModelDelegate,
) : (LastMapPageInformation) -> (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    /**
     * No computation happens here; the information is captured unchanged.
     */
    override fun invoke(lastMapPageInformation: LastMapPageInformation): (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> =
        LastMapPageChange(delegate, lastMapPageInformation)
}
