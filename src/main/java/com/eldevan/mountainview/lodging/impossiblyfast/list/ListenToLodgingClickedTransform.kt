/*
 * Builds a LodgingClicked effect for a tapped lodging, attaching the current location, travel
 * dates and the lodging's position in the list, without changing state.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.mvi.base.Change

class ListenToLodgingClickedTransform(
    val lodging: LodgingSmall,
    val delegate: LodgingListViewModelDelegate,
) : Function1<LodgingListViewModelDelegate.InnerState, Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {
    override fun invoke(innerState: LodgingListViewModelDelegate.InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        // indexOf matches by equality, so a lodging missing from the current list gives -1, and
        // duplicates give the index of the first match.
        val index = innerState.lodgings.indexOf(lodging)
        return delegate.withEffects(innerState, LodgingListView.Effect.LodgingClicked(
            lodging = lodging,
            locationOption = innerState.locationOption,
            travelDates = innerState.travelDates,
            indexInList = index
        ))
    }
}
