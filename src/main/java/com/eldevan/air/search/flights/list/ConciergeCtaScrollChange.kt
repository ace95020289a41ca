/*
 * Change that keeps the flight-list state as it is and only adds a ConciergeCtaScrollEvent
 * carrying the scroll direction, so the scroll is reported as an effect rather than stored.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.flights.list.NGSFlightListViewModelDelegate.InnerState
import com.eldevan.help.postbooking.concierge.ConciergeCtaScrollDirection

class ConciergeCtaScrollChange(private val owner: NGSFlightListViewModelDelegate,
                               private val direction: ConciergeCtaScrollDirection
                               ) : InnerChange {
    override fun invoke(currentState: InnerState) = owner.withEffects(currentState,
            Effect.ConciergeCtaScrollEvent(direction)
    )
}
