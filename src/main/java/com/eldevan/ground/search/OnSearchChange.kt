/*
 * Runs a search when all inputs are present: it saves the location pair as a recent location and
 * returns the state with an OnSearch effect. A missing pick-up, drop-off, pick-up date or drop-off
 * date returns the state unchanged, with no effect and no save.
 */
package com.eldevan.ground.search

import com.eldevan.ground.search.SearchViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class OnSearchChange(
    private val delegate: SearchViewModelDelegate
) : Function1<InnerState, Change<InnerState, Effect>?> {
    override fun invoke(old: InnerState): Change<InnerState, Effect>? {
        val pickUp = old.selectedPickUpLocation
            ?: return delegate.asChange(old)
        // With isSameDropOff the pick-up location doubles as the drop-off, and
        // selectedDropOffLocation is ignored even if set.
        val dropOff = if (old.isSameDropOff) {
            pickUp
        } else {
            old.selectedDropOffLocation ?: return delegate.asChange(old)
        }
        val pickUpDate = old.dateSelection
            .pickUpDate?.toLocalDateTime(old.pickUpTime) ?: return delegate.asChange(old)
        val dropOffDate = old.dateSelection
            .dropOffDate?.toLocalDateTime(old.dropOffTime) ?: return delegate.asChange(old)

        // The save is turned into an observable and handed to post; the returned change does not
        // use its result.
        delegate
            .autocompleteManager
            .saveRecentLocation(
                pickUp,
                dropOff
            )
            .toObservable<(InnerState) -> Unit>()
            .let(delegate::post)

        return delegate.withEffects(
            old,
            Effect.OnSearch(
                pickUpLocation = pickUp,
                dropOffLocation = dropOff,
                pickUpDateTime = pickUpDate,
                dropOffDateTime = dropOffDate,
                age = old.driverAge
            )
        )
    }
}
