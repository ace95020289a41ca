package com.eldevan.ground.search

import com.eldevan.ground.model.DateSelection
import com.eldevan.ground.search.SearchViewModelDelegate.InnerState

class DateSelectedUpdate(
        private val delegate: SearchViewModelDelegate,
        private val dateSelection: DateSelection
) : (InnerState) -> Any {
    /**
     * Min times are read from the copy that already holds the new dateSelection, not from
     * innerState, so anything they derive from dateSelection reflects the new dates.
     */
    override fun invoke(innerState: InnerState): Any =
            innerState.copy(dateSelection = dateSelection)
                    .let { stateFromDateSelection ->
                        // Prefer the earliest allowed times for the new dates, when known
                        stateFromDateSelection.copy(
                                pickUpTime = stateFromDateSelection.minPossiblePickUpTime
                                        ?: stateFromDateSelection.pickUpTime,
                                dropOffTime = stateFromDateSelection.minPossibleDropOffTime
                                        ?: stateFromDateSelection.dropOffTime
                        )
                    }
                    .let(delegate::asChange)
}
