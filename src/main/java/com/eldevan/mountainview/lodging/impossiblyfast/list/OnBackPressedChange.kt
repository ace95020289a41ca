/*
 * Builds the change for a back press. The state stays the same, and a FinishNow effect is emitted
 * that carries a ClearInteractions only when travel dates and a location option are both present.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListView.Effect
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class OnBackPressedChange(private val delegate: LodgingListViewModelDelegate) : Function1<InnerState, Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {
    override fun invoke(state: InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        // Null when either travelDates or locationOption is null, and FinishNow then carries null.
        val clearInteractions = state.travelDates
            ?.let { dates ->
                state.locationOption?.let { location ->
                    ClearInteractions(location, dates)
                }
            }
        return delegate.withEffects(state, Effect.FinishNow(clearInteractions))
    }
}
