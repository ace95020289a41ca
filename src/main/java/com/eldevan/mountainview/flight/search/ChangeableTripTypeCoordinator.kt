/*
 * Declares switching trip type by a round-trip flag, passing travel dates that may be absent.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.TravelDates
import com.eldevan.mountainview.utils.Option

interface ChangeableTripTypeCoordinator {
    fun changeTripType(
        isRoundTrip: Boolean,
        route: Option<TravelDates>
    )
}
