/*
 * Maps an emitted pair to a SelectedLodgingBottomSheetUpdate reducer that holds the pair's
 * optional lodging id and the shared delegate.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.utils.Option

class SelectedLodgingBottomSheetChangeMapper(
    private val delegate: LodgingMapViewModelDelegate,
) : (Pair<Option<String>, *>) -> (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    override fun invoke(params: Pair<Option<String>, *>): (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        // Only the first element, an Option that may be empty, is used; the second element, of any
        // type, is discarded.
        val first = params.first
        return SelectedLodgingBottomSheetUpdate(first, delegate)
    }
}
