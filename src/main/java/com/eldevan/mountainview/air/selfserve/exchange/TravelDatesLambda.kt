package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.models.TravelDates

/**
 * Runs the given callback, then stores the selected travel dates in the exchange context.
 */
internal class TravelDatesLambda(
    private val lambda: () -> Unit,
    private val coordinator: TripExchangeCoordinator
) : (TravelDates) -> Unit {
    /**
     * The callback runs before the dates are stored, so it still sees the previous dates in the
     * manager.
     */
    override fun invoke(dates: TravelDates) {
        lambda()
        coordinator.manager.setTravelDates(dates)
    }

}
