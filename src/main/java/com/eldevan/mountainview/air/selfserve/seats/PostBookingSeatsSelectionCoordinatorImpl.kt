/*
 * Runs the post-booking seat purchase flow by turning seat map, selection, payment and
 * purchase-outcome events into navigator calls. It keeps the loaded seat map and the chosen seats
 * in the shared seatsSelectionContext. Loader behaviour is delegated to loaderCoordinator through
 * Kotlin interface delegation. onSeatsSelectionLoaded should run before selectSeats, because the
 * outbound/return marking reads the stored seat map.
 */
package com.eldevan.mountainview.air.selfserve.seats

import com.eldevan.air.seats.SeatMap
import com.eldevan.air.seats.SeatsSelection
import com.eldevan.air.seats.map.SeatMapCoordinator
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.PostBookingSeatsPaymentMethodCoordinator
import com.eldevan.mountainview.helpers.loader.LoaderCoordinatorImpl
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.utils.ActivityResult
import com.eldevan.utils.Option

class PostBookingSeatsSelectionCoordinatorImpl(
    private val navigator: PostBookingSeatsSelectionNavigator,
    private val loaderCoordinator: LoaderCoordinatorImpl,
    private val seatsSelectionContext: PostBookingSeatsSelectionContext
) :
    PostBookingSeatsSelectionCoordinator,
    SeatMapCoordinator, LoaderCoordinator by loaderCoordinator {
    /**
     * Stores the map first, so the landing screen and a later selectSeats call can read it from
     * the context.
     */
    override fun onSeatsSelectionLoaded(seatMap: SeatMap.Available) {
        seatsSelectionContext.setSeatMap(seatMap)
        navigator.showSeatsSelectionLanding()
    }

    override fun selectSeats(seatsSelection: SeatsSelection) {
        // Null when no seat map has been stored yet. In that case every segment gets isOutgoing =
        // null rather than false.
        val slices = seatsSelectionContext.seatMap?.seatsInfo?.slices
        val result = seatsSelection.copy(
            segments = seatsSelection.segments.map { selection ->
                // A segment of the first (outbound) slice is outgoing.
                val isOutgoing =
                    slices?.firstOrNull()?.segments?.any { it.destination == selection.destinationCode && it.origin == selection.originCode }
                selection.copy(isOutgoing = isOutgoing)
            }
        )

        // The selection replaces any earlier one in the context before the screen closes.
        seatsSelectionContext.setSeatSelection(Option(result))
        navigator.close()
    }

    override fun handlePaymentActivityResult(activityResult: ActivityResult): PostBookingSeatsPaymentMethodCoordinator.Result? {
        // The navigator's nullable result is passed back unchanged.
        return navigator.handlePaymentActivityResult(activityResult)
    }

    override fun onPostBookingSeatsPurchaseError(itinerary: Itinerary) {
        navigator.goBackToTripSummaryWithFailure(itinerary)
    }

    override fun onPostBookingSeatsPurchaseSuccess(itinerary: Itinerary) {
        navigator.goBackToTripSummaryWithSuccess(itinerary)
    }

    override fun close() {
        navigator.close()
    }

    override fun onContinueToPaymentWithoutSeats() {
        navigator.openPaymentScreen()
    }

    /**
     * Opens the same payment screen as the no-seats path.
     */
    override fun onContinueToPaymentWithSeats(seatsSelection: SeatsSelection) {
        navigator.openPaymentScreen()
    }

    override fun onOpenSeatsMapWebView(segmentIndex: Int, showPlusBanner: Boolean) {
        navigator.onOpenSeatsMapWebView(segmentIndex, showPlusBanner)
    }

    override fun onAppUpgradeRequested() {
        // Called explicitly on the concrete loaderCoordinator, in addition to the interface
        // delegation.
        loaderCoordinator.onAppUpgradeRequested()
    }

    override fun onChangePaymentMethod() {
        navigator.showPaymentMethodManagement()
    }

    override fun onViewSeatsPriceBreakdown(seatsSelection: SeatsSelection) {
        navigator.showSeatsPriceBreakdown(
            seatsSelection,
            seatsSelectionContext.itinerary
        )
    }

    override fun startAddPaymentMethodProcess() {
        navigator.showAddPaymentMethod()
    }

    override fun onStartSeatsSelection() {
        navigator.openSeatsSelectionLoader()
    }
}
