/*
 * When called with chosen travel dates, runs the completion callback, then stores the dates in the
 * coordinator's manager.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.models.TravelDates

class DatesSelectedHandler(private val completion: () -> Unit, private val coordinator: TripExchangeCoordinator) : (TravelDates) -> Unit {

    override fun invoke(dates: TravelDates) {
        completion()
        coordinator.manager.setTravelDates(dates)
    }
}
