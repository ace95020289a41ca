/*
 * Takes the same LastMapPageInformation input as LastMapPageChangeMapper, but wraps it in a
 * LastMapPageEffectsChange reducer bound to the shared delegate.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change

class LastMapPageEffectsChangeMapper(
    private val delegate: LodgingMapViewModelDelegate,
) : (LastMapPageInformation) -> (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    /**
     * The information is passed through as received.
     */
    override fun invoke(lastMapPageInformation: LastMapPageInformation): (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> =
        LastMapPageEffectsChange(delegate, lastMapPageInformation)
}
