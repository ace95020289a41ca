/*
 * Lists each screen change and hand-off that the coordinator can ask for, which keeps activities
 * and intents out of the coordinator.
 */
package com.eldevan.mountainview.air.pricefreeze.alternativeflights

import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsBookOriginalSource
import com.eldevan.air.pricefreeze.alternativeflights.TripToDisplay
import com.eldevan.air.pricefreeze.frozen.FrozenPrice

interface AlternativeFlightsNavigator {
    fun openOutboundSelection()
    /**
     * The implementation shops alternativeTrip with its first available fare, so the trip needs at
     * least one fare.
     */
    fun shopSelectedAlternativeFlight(frozenPrice: FrozenPrice, alternativeTrip: Trip)
    fun openFrozenPriceDetails(source: AlternativeFlightsBookOriginalSource)
    fun openDetails()
    fun continueWithFrozenFlight(frozenPrice: FrozenPrice)
    fun openDetailsWithSegmentDetails(tripToDisplay: TripToDisplay)
    fun openInboundSliceSelection()
    fun openInboundSliceConfirmation()
    fun openOutboundSliceConfirmation()
    fun openBookOriginalModal()
}
