package com.eldevan.ground.search

import com.eldevan.ground.search.SearchViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class TapDateSelectorChange(
    private val delegate: SearchViewModelDelegate
) : Function1<InnerState, Change<InnerState, out Effect?>?> {
    /**
     * Opens the date selector with the current locations, dates, times and age. The state is left
     * as is.
     */
    override fun invoke(old: InnerState): Change<InnerState, out Effect?>? {
        val pickUp = old.selectedPickUpLocation
        val dateSelection = old.dateSelection
        return delegate.withEffects(
            old,
            Effect.OnDateSelectionTapped(
                pickUpOption = pickUp,
                dropOffOption = if (old.isSameDropOff) {
                    pickUp
                } else {
                    old.selectedDropOffLocation
                },
                fromDate = dateSelection.pickUpDate,
                toDate = dateSelection.dropOffDate,
                fromTime = old.pickUpTime,
                toTime = old.dropOffTime,
                driverAge = old.driverAge
            )
        )
    }
}
