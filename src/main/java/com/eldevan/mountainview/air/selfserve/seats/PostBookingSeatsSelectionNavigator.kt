/*
 * Lists the screen transitions the post-booking seat coordinator asks for, on top of the shared
 * seat map navigation. The coordinator calls one method per user or purchase event, and
 * implementations decide how each screen is shown.
 */
package com.eldevan.mountainview.air.selfserve.seats

import com.eldevan.air.seats.SeatsSelection
import com.eldevan.air.seats.map.SeatMapNavigator
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.PostBookingSeatsPaymentMethodCoordinator
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.utils.ActivityResult

interface PostBookingSeatsSelectionNavigator : SeatMapNavigator {
    fun showSeatsSelectionLanding()
    fun openSeatsSelectionLoader()
    fun openPaymentScreen()
    fun showSeatsPriceBreakdown(seatsSelection: SeatsSelection, itinerary: Itinerary)
    fun showPaymentMethodManagement()
    fun showAddPaymentMethod()
    /**
     * Returns null when the result is not a payment result the navigator handles.
     */
    fun handlePaymentActivityResult(activityResult: ActivityResult): PostBookingSeatsPaymentMethodCoordinator.Result?
    fun goBackToTripSummaryWithSuccess(itinerary: Itinerary)
    fun goBackToTripSummaryWithFailure(itinerary: Itinerary)

    fun onOpenSeatsMapWebView(segmentIndex: Int, showPlusBanner: Boolean)
}
