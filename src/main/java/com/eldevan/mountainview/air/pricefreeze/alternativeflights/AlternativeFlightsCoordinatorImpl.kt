/*
 * Turns the alternative-flights screens' events into navigator calls, reading the frozen price and
 * the confirmed trip from the shared context manager, while loader calls go straight to the given
 * loaderCoordinator through delegation. The flow begins with start, which opens the outbound list.
 * An outbound confirmation leads to the inbound list or to the details, and an inbound
 * confirmation leads to the details. onTripConfirmed needs a confirmed trip to be stored in the
 * context before it is called.
 */
package com.eldevan.mountainview.air.pricefreeze.alternativeflights

import com.eldevan.air.models.TravelDates
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsBookOriginalSource
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsCoordinator
import com.eldevan.air.pricefreeze.alternativeflights.PriceFreezeAlternativeFlightsContextManager
import com.eldevan.air.pricefreeze.alternativeflights.TripToDisplay
import com.eldevan.common.loader.LoaderCoordinator

class AlternativeFlightsCoordinatorImpl(
    val navigator: AlternativeFlightsNavigator,
    val contextManager: PriceFreezeAlternativeFlightsContextManager,
    loaderCoordinator: LoaderCoordinator
) : AlternativeFlightsCoordinator, LoaderCoordinator by loaderCoordinator {

    override fun start() {
        navigator.openOutboundSelection()
    }

    override fun onOpenFrozenFlight(source: AlternativeFlightsBookOriginalSource) {
        navigator.openFrozenPriceDetails(source)
    }

    override fun continueWithFrozenFlight() {
        val frozenPrice = contextManager.frozenPrice
        navigator.continueWithFrozenFlight(frozenPrice)
    }

    override fun onAppUpgradeRequested() {
    }

    override fun onTripConfirmed() {
        val frozenPrice = contextManager.frozenPrice
        val confirmedSelectedTrip = contextManager.confirmedSelectedTrip
        // Throws IllegalArgumentException with this message when no trip was confirmed in the
        // context, and lets the compiler treat the value as non-null in the call below.
        requireNotNull(confirmedSelectedTrip) { "confirmedSelectedTrip is not set" }

        navigator.shopSelectedAlternativeFlight(frozenPrice, confirmedSelectedTrip)
    }

    override fun onFlightWithSegmentDetailsSelected() {
        navigator.openDetailsWithSegmentDetails(TripToDisplay.ALTERNATIVE)
    }

    override fun onOpenFrozenFlightWithSegmentDetails() {
        navigator.openDetailsWithSegmentDetails(TripToDisplay.FROZEN)
    }

    override fun onInboundSliceSelected() {
        navigator.openInboundSliceConfirmation()
    }

    override fun onInboundSliceConfirmed() {
        navigator.openDetails()
    }

    override fun onOutboundSliceSelected() {
        navigator.openOutboundSliceConfirmation()
    }

    override fun onOutboundSliceConfirmed() {
        val frozenParams = contextManager.frozenPrice.searchParams
        // For example, frozen search dates of type TravelDates.RoundTrip send the user on to pick
        // a return flight, while any other kind of dates skips straight to the details.
        val isRoundTrip = frozenParams.travelDates is TravelDates.RoundTrip

        if (isRoundTrip) {
            navigator.openInboundSliceSelection()
        } else {
            navigator.openDetails()
        }
    }

    override fun openBookOriginalModal() {
        navigator.openBookOriginalModal()
    }

}
