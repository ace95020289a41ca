package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.mvi.base.Change

class ListenToLodgingClickedTransform(
    val lodging: LodgingSmall,
    val delegate: LodgingListViewModelDelegate,
) : Function1<LodgingListViewModelDelegate.InnerState, Change> {
    override fun invoke(innerState: LodgingListViewModelDelegate.InnerState): Change {
        // indexOf matches by equality and yields -1 when the lodging is not in the list. That -1
        // is passed on as selectedIndex.
        val index = innerState.lodgings.indexOf(lodging)
        return delegate.withEffects(innerState, LodgingListView.Effect.LodgingClicked(
            lodgingSmall = lodging,
            locationOption = innerState.locationOption,
            travelDates = innerState.travelDates,
            selectedIndex = index
        ))
    }
}
