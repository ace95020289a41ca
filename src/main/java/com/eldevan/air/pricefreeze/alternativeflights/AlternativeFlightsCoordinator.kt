/*
 * Declares the callbacks for the alternative flights flow, adding ways to keep, open or book the
 * frozen flight to the frozen flight change callbacks.
 */
package com.eldevan.air.pricefreeze.alternativeflights

import com.eldevan.air.pricefreeze.frozen.FrozenFlightChangeCoordinator

interface AlternativeFlightsCoordinator : FrozenFlightChangeCoordinator {
    fun continueWithFrozenFlight()
    fun onFlightWithSegmentDetailsSelected()
    fun onOpenFrozenFlight(source: AlternativeFlightsBookOriginalSource)
    fun onOpenFrozenFlightWithSegmentDetails()
    fun openBookOriginalModal()
}
