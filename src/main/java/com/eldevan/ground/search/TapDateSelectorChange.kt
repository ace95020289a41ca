/*
 * Handles a tap on the date selector. It changes no state and returns an OnDateSelectionTapped
 * effect carrying the chosen locations, dates, times and driver age; any location or date may
 * still be null here.
 */
package com.eldevan.ground.search

import com.eldevan.ground.search.SearchViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class TapDateSelectorChange(
    private val delegate: SearchViewModelDelegate
) : Function1<InnerState, Change<InnerState, Effect>?> {
    override fun invoke(old: InnerState): Change<InnerState, Effect>? {
        val pickUp = old.selectedPickUpLocation
        val dateSelection = old.dateSelection
        return delegate.withEffects(
            old,
            Effect.OnDateSelectionTapped(
                pickUpLocation = pickUp,
                dropOffLocation = if (old.isSameDropOff) {
                    pickUp
                } else {
                    old.selectedDropOffLocation
                },
                pickUpDate = dateSelection.pickUpDate,
                dropOffDate = dateSelection.dropOffDate,
                pickUpTime = old.pickUpTime,
                dropOffTime = old.dropOffTime,
                age = old.driverAge
            )
        )
    }
}
