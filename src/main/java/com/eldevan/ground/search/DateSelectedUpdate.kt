/*
 * Applies a new date selection, then moves the pick-up and drop-off times to the earliest allowed
 * for those dates wherever such a minimum is known.
 */
package com.eldevan.ground.search

import com.eldevan.mountainview.mvi.base.Change

import com.eldevan.ground.model.DateSelection
import com.eldevan.ground.search.SearchViewModelDelegate.InnerState

class DateSelectedUpdate(
        private val delegate: SearchViewModelDelegate,
        private val dateSelection: DateSelection
) : (InnerState) -> Change<InnerState, Effect> {
    /**
     * The minimum-time lookups run on the copy that already holds the new dateSelection, so they
     * see the new dates rather than the old ones, and when a lookup returns null that time keeps
     * its current value instead of being cleared.
     */
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> =
            innerState.copy(dateSelection = dateSelection)
                    .let { stateFromDateSelection ->
                        // Prefer the earliest allowed times for the new dates, when known
                        stateFromDateSelection.copy(
                                pickUpTime = stateFromDateSelection.getMinPossiblePickUpTime()
                                        ?: stateFromDateSelection.pickUpTime,
                                dropOffTime = stateFromDateSelection.getMinPossibleDropOffTime()
                                        ?: stateFromDateSelection.dropOffTime
                        )
                    }
                    .let(delegate::asChange)
}
